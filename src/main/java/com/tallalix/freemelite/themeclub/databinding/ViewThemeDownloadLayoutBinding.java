/*
 * Holds the views of view_theme_download_layout: the root LinearLayout, a RecyclerView, and a
 * MoreTitleLayoutBinding for the included title row. inflate creates the tree and passes it to
 * bind. bind finds each child by ID, wraps the included row with its own binding, and constructs
 * the instance, throwing when a required view is absent.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ViewThemeDownloadLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView downloadThemeRecy;

    @NonNull
    public final MoreTitleLayoutBinding verticalThemeMore;

    public ViewThemeDownloadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView downloadThemeRecy, @NonNull MoreTitleLayoutBinding verticalThemeMore) {
        this.root = rootView;
        this.downloadThemeRecy = downloadThemeRecy;
        this.verticalThemeMore = verticalThemeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewThemeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThemeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. When
        // attachToParent is true, the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_theme_download_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThemeDownloadLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The recycler is looked up before the title row, and whichever is found missing first is
        // the one named in the exception.
        missingId: {
            id = R.id.download_theme_recy;
            RecyclerView downloadThemeRecy = ViewBindings.findChildViewById(rootView, id);
            if (downloadThemeRecy == null) {
                break missingId;
            }

            id = R.id.vertical_theme_more;
            // Fetched only as a plain View, because its inner views are resolved by
            // MoreTitleLayoutBinding.bind on the next line. This method checks nothing inside the
            // row.
            View verticalThemeMore = ViewBindings.findChildViewById(rootView, id);
            if (verticalThemeMore == null) {
                break missingId;
            }
            MoreTitleLayoutBinding binding_verticalThemeMore = MoreTitleLayoutBinding.bind(verticalThemeMore);

            return new ViewThemeDownloadLayoutBinding((LinearLayout) rootView, downloadThemeRecy,
                    binding_verticalThemeMore);
        }
        // id holds the constant assigned just before the failing lookup, so the message names that
        // view's resource, for example a name ending in ":id/vertical_theme_more".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
