/*
 * Binds the theme splash layout to typed fields; its RelativeLayout root holds an ImageView and
 * two further RelativeLayouts. inflate builds the tree and passes it to bind, which looks up the
 * icon, the splash container and rl_view in that order and throws on the first missing one. The
 * root is exposed twice, as rootView and as rlRoot, and both fields hold the same object.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityThemeSplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSplashIcon;

    @NonNull
    public final RelativeLayout rlSplashRl;

    // The root layout itself, exposed under its own id
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlView;

    public ActivityThemeSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSplashIcon, @NonNull RelativeLayout rlSplashRl,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlView) {
        this.rootView = rootView;
        this.ivSplashIcon = ivSplashIcon;
        this.rlSplashRl = rlSplashRl;
        this.rlRoot = rlRoot;
        this.rlView = rlView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_theme_splash, parent, false);
        // attachToParent requires a non-null parent; the root is added before bind checks its
        // children, so a layout missing a view is already attached when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeSplashBinding bind(@NonNull View rootView) {
        int id;
        // If rl_splash_rl is missing, id is left at that value and rl_view is never looked up.
        missingId: {
            id = R.id.iv_splash_icon;
            ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashIcon == null) {
                break missingId;
            }

            id = R.id.rl_splash_rl;
            RelativeLayout rlSplashRl = ViewBindings.findChildViewById(rootView, id);
            if (rlSplashRl == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below the root, so the root cannot be
            // found by id and is taken by casting rootView instead; no null check is needed here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_view;
            RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            return new ActivityThemeSplashBinding((RelativeLayout) rootView, ivSplashIcon,
                    rlSplashRl, rlRoot, rlView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
