/*
 * Binds the theme-collect layout, whose FrameLayout root contains a RelativeLayout data area with
 * a RecyclerView, an edit group of ImageView, TextView and LinearLayout, and a RelativeLayout
 * under empty_favorite with two more TextViews. inflate produces the tree and calls bind. bind
 * finds eight children by ID and also exposes the root a second time as frameLayout. Any absent
 * child stops bind with a NullPointerException that names it, so every field of a returned binding
 * is set.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentThemeCollectLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TextView editText;

    @NonNull
    public final RelativeLayout emptyFavorite;

    @NonNull
    public final RecyclerView favoriteThemeRecy;

    /**
     * frameLayout is not a separate child: bind fills it with the root view, so it refers to the
     * same object as root.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView goMainPage;

    @NonNull
    public final TextView orderEmptyDes;

    public FragmentThemeCollectLayoutBinding(@NonNull FrameLayout root, @NonNull RelativeLayout dataLayout,
            @NonNull ImageView editIcon, @NonNull LinearLayout editLayout, @NonNull TextView editText,
            @NonNull RelativeLayout emptyFavorite, @NonNull RecyclerView favoriteThemeRecy,
            @NonNull FrameLayout frameLayout, @NonNull TextView goMainPage, @NonNull TextView orderEmptyDes) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.editIcon = editIcon;
        this.editLayout = editLayout;
        this.editText = editText;
        this.emptyFavorite = emptyFavorite;
        this.favoriteThemeRecy = favoriteThemeRecy;
        this.frameLayout = frameLayout;
        this.goMainPage = goMainPage;
        this.orderEmptyDes = orderEmptyDes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentThemeCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not allowed to attach the view, because with attaching it would return
        // the parent, and bind must receive this layout's FrameLayout root.
        View root = inflater.inflate(R.layout.fragment_theme_collect_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The single-argument inflate
            // always passes false and a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeCollectLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first, so the thrown message names only the
        // earliest missing child. For example, with edit_text and go_main_page both absent, only
        // edit_text is reported.
        missingId:
        {
            RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id = R.id.data_layout);
            if (dataLayout == null) {
                break missingId;
            }

            ImageView editIcon = ViewBindings.findChildViewById(rootView, id = R.id.edit_icon);
            if (editIcon == null) {
                break missingId;
            }

            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id = R.id.edit_layout);
            if (editLayout == null) {
                break missingId;
            }

            TextView editText = ViewBindings.findChildViewById(rootView, id = R.id.edit_text);
            if (editText == null) {
                break missingId;
            }

            RelativeLayout emptyFavorite = ViewBindings.findChildViewById(rootView, id = R.id.empty_favorite);
            if (emptyFavorite == null) {
                break missingId;
            }

            RecyclerView favoriteThemeRecy = ViewBindings.findChildViewById(rootView, id = R.id.favorite_theme_recy);
            if (favoriteThemeRecy == null) {
                break missingId;
            }

            // This cast runs after six lookups have succeeded, so a root that is not a FrameLayout
            // throws a ClassCastException only once those children exist. When one of them is
            // missing, the missing-view error comes first.
            FrameLayout frameLayout = (FrameLayout) rootView;

            TextView goMainPage = ViewBindings.findChildViewById(rootView, id = R.id.go_main_page);
            if (goMainPage == null) {
                break missingId;
            }

            TextView orderEmptyDes = ViewBindings.findChildViewById(rootView, id = R.id.order_empty_des);
            if (orderEmptyDes == null) {
                break missingId;
            }

            // root goes through the same cast, so root and frameLayout are passed the identical
            // view.
            return new FragmentThemeCollectLayoutBinding((FrameLayout) rootView, dataLayout, editIcon, editLayout,
                    editText, emptyFavorite, favoriteThemeRecy, frameLayout, goMainPage, orderEmptyDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
