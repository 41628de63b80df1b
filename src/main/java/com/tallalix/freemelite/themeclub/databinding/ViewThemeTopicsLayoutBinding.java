/*
 * Binds view_theme_topics_layout, exposing its root LinearLayout, a RecyclerView and a
 * MoreTitleLayoutBinding for the included title row. inflate produces the tree and forwards it to
 * bind. bind looks up the recycler, then the title row, and builds the instance only when both
 * exist. Otherwise it throws, naming the first missing ID.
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

public final class ViewThemeTopicsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView themeTopicsRecycler;

    @NonNull
    public final MoreTitleLayoutBinding verticalThemeMore;

    public ViewThemeTopicsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView themeTopicsRecycler, @NonNull MoreTitleLayoutBinding verticalThemeMore) {
        this.root = rootView;
        this.themeTopicsRecycler = themeTopicsRecycler;
        this.verticalThemeMore = verticalThemeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewThemeTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThemeTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating detached, so parent only provides
        // layout parameters. A true flag with a null parent cannot be attached.
        View root = inflater.inflate(R.layout.view_theme_topics_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThemeTopicsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The recycler is checked first, so its absence is reported even if the title row is also
        // missing.
        missingId: {
            id = R.id.theme_topics_recycler;
            RecyclerView themeTopicsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (themeTopicsRecycler == null) {
                break missingId;
            }

            id = R.id.vertical_theme_more;
            // Fetched as a plain View, because the next line wraps it in its own binding class.
            View verticalThemeMore = ViewBindings.findChildViewById(rootView, id);
            if (verticalThemeMore == null) {
                break missingId;
            }
            MoreTitleLayoutBinding binding_verticalThemeMore = MoreTitleLayoutBinding.bind(verticalThemeMore);

            return new ViewThemeTopicsLayoutBinding((LinearLayout) rootView, themeTopicsRecycler,
                    binding_verticalThemeMore);
        }
        // With theme_topics_recycler missing, the block breaks at the first check.
        // vertical_theme_more is never examined, and only theme_topics_recycler appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
