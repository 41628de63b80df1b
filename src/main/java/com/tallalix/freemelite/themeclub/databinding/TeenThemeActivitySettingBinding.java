/*
 * Gives typed access to the teen_theme_activity_setting layout: a text view, a nested toolbar
 * binding and a fragment container, all under a LinearLayout root. Each inflate call ends in bind,
 * which looks up each id under the root in a fixed order. bind wraps the toolbar view in its own
 * TitleBarLayoutBinding and throws a NullPointerException naming the first id it cannot resolve. A
 * returned instance therefore always has all three children set.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class TeenThemeActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView beianView;

    /**
     * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
     * through it. bind builds it from the view found at R.id.toolbar.
     */
    @NonNull
    public final TitleBarLayoutBinding toolbar;

    @NonNull
    public final FragmentContainerView topContainer;

    public TeenThemeActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView beianView,
            @NonNull TitleBarLayoutBinding toolbar, @NonNull FragmentContainerView topContainer) {
        this.rootView = rootView;
        this.beianView = beianView;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeenThemeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeenThemeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than parent,
        // while parent still supplies layout params. Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.teen_theme_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeenThemeActivitySettingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Order of lookup is beianView, toolbar, topContainer; with more than one absent, the
        // message names only the earliest.
        missingId: {
            id = R.id.beianView;
            TextView beianView = ViewBindings.findChildViewById(rootView, id);
            if (beianView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because its concrete type belongs to the included layout. It
            // reaches TitleBarLayoutBinding.bind only after the null check passes.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates straight out of this method and
            // skips the missing-id message below.
            TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

            id = R.id.topContainer;
            FragmentContainerView topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new TeenThemeActivitySettingBinding((LinearLayout) rootView, beianView, binding_toolbar, topContainer);
        }
        // Converts the integer id into its resource name, for example one ending in
        // id/topContainer, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
