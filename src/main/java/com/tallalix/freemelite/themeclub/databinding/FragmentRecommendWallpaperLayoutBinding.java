/*
 * Binds the recommend-wallpaper layout, keeping its LinearLayout root, a FrameLayout data
 * container and a RecyclerView as final fields. inflate creates the view tree and passes it to
 * bind, and bind can also wrap a tree built elsewhere. bind checks that both required children
 * exist before it constructs the binding.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentRecommendWallpaperLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout dataLayout;

    @NonNull
    public final RecyclerView recommendWallpaperRecy;

    public FragmentRecommendWallpaperLayoutBinding(@NonNull LinearLayout root, @NonNull FrameLayout dataLayout, @NonNull RecyclerView recommendWallpaperRecy) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.recommendWallpaperRecy = recommendWallpaperRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRecommendWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommend_wallpaper_layout, parent, false);
        if (attachToParent) {
            // Attachment happens after inflation so bind still gets the layout root. A null parent
            // with attachToParent true makes this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendWallpaperLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // data_layout is read here as a FrameLayout, while the theme layout's binding reads
            // the same ID as a LinearLayout, so the type each binding uses follows its own layout
            // file.
            FrameLayout dataLayout = ViewBindings.findChildViewById(rootView, id = R.id.data_layout);
            if (dataLayout == null) {
                break missingId;
            }

            RecyclerView recommendWallpaperRecy = ViewBindings.findChildViewById(rootView, id = R.id.recommend_wallpaper_recy);
            if (recommendWallpaperRecy == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentRecommendWallpaperLayoutBinding((LinearLayout) rootView, dataLayout, recommendWallpaperRecy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
