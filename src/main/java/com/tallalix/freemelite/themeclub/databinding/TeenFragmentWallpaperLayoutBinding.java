/*
 * Gives typed access to the views of the teen_fragment_wallpaper_layout layout so callers need not
 * look them up by id. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves three children by id and builds a holder whose final fields never change afterwards. If
 * any child is missing, bind throws a NullPointerException naming the first id it could not find.
 * getRoot returns the outer LinearLayout for the caller to place on screen.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class TeenFragmentWallpaperLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final RecyclerView wallpaperRecy;

    /**
     * Stores the views exactly as given, with no checks; bind is the path that confirms each one
     * was found before calling this.
     */
    public TeenFragmentWallpaperLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
            @NonNull ImageView settingIcon, @NonNull RecyclerView wallpaperRecy) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.settingIcon = settingIcon;
        this.wallpaperRecy = wallpaperRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeenFragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeenFragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot forced false lets the inflater build layout params from
        // parent without adding the view. With true it would return parent instead of the layout's
        // own root. The explicit addView below attaches only when asked, so bind always receives
        // the layout root.
        View root = inflater.inflate(R.layout.teen_fragment_wallpaper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeenFragmentWallpaperLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Lookups run in field order: data_layout, then setting_icon, then wallpaper_recy. When
        // several are missing, only the first of them is reported.
        missingId: {
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.setting_icon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.wallpaper_recy;
            RecyclerView wallpaperRecy = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperRecy == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException rather than the missing-view error.
            return new TeenFragmentWallpaperLayoutBinding((LinearLayout) rootView, dataLayout, settingIcon, wallpaperRecy);
        }
        // getResourceName turns the numeric id into its full resource name, such as one ending in
        // id/setting_icon, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
