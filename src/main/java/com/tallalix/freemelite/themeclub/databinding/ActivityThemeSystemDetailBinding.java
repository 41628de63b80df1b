/*
 * Binds the theme detail screen layout to typed fields: a LinearLayout of buttons, two TextViews,
 * a preview RecyclerView and an included toolbar. inflate builds the tree and passes it to bind,
 * which resolves the five children in declaration order and throws on the first absent one. The
 * toolbar is held as a nested ToolbarActivityLayoutBinding rather than a plain view, so its own
 * views are reached through that object.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityThemeSystemDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView setThemeBtn;

    @NonNull
    public final TextView themeAuthorText;

    @NonNull
    public final RecyclerView themePreviewRecy;

    /**
     * Nested binding for the included toolbar, built by bind from the view found under
     * toolbar_layout.
     */
    @NonNull
    public final ToolbarActivityLayoutBinding toolbarLayout;

    public ActivityThemeSystemDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnLayout, @NonNull TextView setThemeBtn,
            @NonNull TextView themeAuthorText, @NonNull RecyclerView themePreviewRecy,
            @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.setThemeBtn = setThemeBtn;
        this.themeAuthorText = themeAuthorText;
        this.themePreviewRecy = themePreviewRecy;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeSystemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeSystemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, when requested, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_theme_system_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeSystemDetailBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order, so with btn_layout present but set_theme_btn absent, the
        // message names set_theme_btn and the remaining three ids are never searched.
        missingId: {
            id = R.id.btn_layout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.set_theme_btn;
            TextView setThemeBtn = ViewBindings.findChildViewById(rootView, id);
            if (setThemeBtn == null) {
                break missingId;
            }

            id = R.id.theme_author_text;
            TextView themeAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (themeAuthorText == null) {
                break missingId;
            }

            id = R.id.theme_preview_recy;
            RecyclerView themePreviewRecy = ViewBindings.findChildViewById(rootView, id);
            if (themePreviewRecy == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Looked up as a plain View because only its presence is checked here; its type and
            // contents are left to ToolbarActivityLayoutBinding.bind.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

            // Casting assumes a RelativeLayout root; another root type throws ClassCastException.
            return new ActivityThemeSystemDetailBinding((RelativeLayout) rootView, btnLayout,
                    setThemeBtn, themeAuthorText, themePreviewRecy, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
