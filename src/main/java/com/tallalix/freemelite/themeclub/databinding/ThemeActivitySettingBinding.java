/*
 * Gives typed access to the theme_activity_setting layout under a LinearLayout root: four
 * FragmentContainerViews, a divider, a sign-out text view and a nested toolbar binding. Each
 * inflate call passes its new root to bind. bind resolves seven ids in a fixed order, wraps the
 * toolbar in TitleBarLayoutBinding, and returns a holder with every field set. If an id is
 * missing, bind throws a NullPointerException naming the first id it could not find. The fragment
 * containers are exposed only as views; nothing here places fragments in them.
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

public final class ThemeActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from R.id.BottomContainer, whose capital B differs from the field name's casing.
     */
    @NonNull
    public final FragmentContainerView bottomContainer;

    /**
     * Typed as a plain View from R.id.div_1, so any view class at that id satisfies the binding.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView middleContainer;

    @NonNull
    public final FragmentContainerView policyContainer;

    @NonNull
    public final TextView signOut;

    @NonNull
    public final TitleBarLayoutBinding toolbar;

    @NonNull
    public final FragmentContainerView topContainer;

    /**
     * Four parameters share the FragmentContainerView type. Swapping any two in a call would
     * compile but put the wrong container in a field, so keep the order in step with bind.
     */
    public ThemeActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView bottomContainer, @NonNull View divider,
            @NonNull FragmentContainerView middleContainer,
            @NonNull FragmentContainerView policyContainer, @NonNull TextView signOut,
            @NonNull TitleBarLayoutBinding toolbar, @NonNull FragmentContainerView topContainer) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.middleContainer = middleContainer;
        this.policyContainer = policyContainer;
        this.signOut = signOut;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the returned root detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind casts to
        // LinearLayout. With true it would return parent. parent still supplies layout params, and
        // the addView below does the attaching only on request.
        View root = inflater.inflate(R.layout.theme_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeActivitySettingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Order of checks: BottomContainer, div_1, middleContainer, policyContainer, sign_out,
        // toolbar, topContainer. For example, if both div_1 and sign_out are absent, id is left at
        // div_1 and only that id is reported.
        missingId: {
            id = R.id.BottomContainer;
            FragmentContainerView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.div_1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.middleContainer;
            FragmentContainerView middleContainer = ViewBindings.findChildViewById(rootView, id);
            if (middleContainer == null) {
                break missingId;
            }

            id = R.id.policyContainer;
            FragmentContainerView policyContainer = ViewBindings.findChildViewById(rootView, id);
            if (policyContainer == null) {
                break missingId;
            }

            id = R.id.sign_out;
            TextView signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a generic View; its own children become reachable only
            // through the nested binding built next.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // An exception from the nested bind propagates directly, skipping the missing-id
            // message and the topContainer check that follows.
            TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

            id = R.id.topContainer;
            FragmentContainerView topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the arguments must follow the
            // constructor's order, given its four same-typed containers.
            return new ThemeActivitySettingBinding((LinearLayout) rootView, bottomContainer, divider,
                    middleContainer, policyContainer, signOut, binding_toolbar, topContainer);
        }
        // The resource name, such as one ending in id/sign_out, tells which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
