/*
 * Gives typed access to the theme_activity_about layout: an app image, two text views, a nested
 * toolbar binding and a fragment container beneath a RelativeLayout root. Both inflate overloads
 * end in bind, which resolves five child ids in a fixed order and wraps the toolbar in
 * TitleBarLayoutBinding. bind either returns a fully populated holder or throws a
 * NullPointerException with the resource name of the first id it missed. Every field is final, so
 * one instance always reflects one inflated view tree.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThemeActivityAboutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as the Material ShapeableImageView. The assignment in bind fails with a
     * ClassCastException if the element at R.id.app_image is another image class.
     */
    @NonNull
    public final ShapeableImageView appImage;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView beianView;

    @NonNull
    public final TitleBarLayoutBinding toolbar;

    @NonNull
    public final FragmentContainerView topContainer;

    public ThemeActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView appImage,
            @NonNull TextView appVersion, @NonNull TextView beianView, @NonNull TitleBarLayoutBinding toolbar,
            @NonNull FragmentContainerView topContainer) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.appVersion = appVersion;
        this.beianView = beianView;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced false so the inflater returns this layout's RelativeLayout root;
        // passing true would return parent, which bind could not cast. parent is still used for
        // layout params, and the addView below attaches only on request.
        View root = inflater.inflate(R.layout.theme_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeActivityAboutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Five lookups in this order: app_image, app_version, beianView, toolbar, topContainer. id
        // is overwritten before each one, so after a break it holds exactly the id that failed.
        missingId: {
            id = R.id.app_image;
            ShapeableImageView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.beianView;
            TextView beianView = ViewBindings.findChildViewById(rootView, id);
            if (beianView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a generic View; its typed children come from the nested
            // binding built just after the null check.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before topContainer is checked. An exception from it therefore
            // escapes before any missing topContainer could be reported.
            TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

            id = R.id.topContainer;
            FragmentContainerView topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching the field type. The argument order must
            // match the constructor parameters, three of which share the TextView type.
            return new ThemeActivityAboutBinding((RelativeLayout) rootView, appImage, appVersion,
                    beianView, binding_toolbar, topContainer);
        }
        // The resource name, such as one ending in id/app_version, identifies which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
