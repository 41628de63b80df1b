/*
 * Gives typed access to the search layout's views: a NestedScrollView root, a history title and
 * clear TextView, an expand ImageView, a history RecyclerView and a ThemeLikeView container. The
 * views come either from inflate, which hands the new tree to bind, or from bind alone on an
 * existing tree. bind requires all five children and stops at the first absent one, reporting its
 * resource name in a NullPointerException.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ThemeLikeView;

public final class FragmentSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView historyClear;

    @NonNull
    public final ImageView historyExpand;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final TextView historyTitle;

    /**
     * ThemeLikeView is the app's own view class. findChildViewById returns it through an unchecked
     * generic cast, so a view of another class under like_container fails with a
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ThemeLikeView likeContainer;

    public FragmentSearchLayoutBinding(@NonNull NestedScrollView root, @NonNull TextView historyClear,
            @NonNull ImageView historyExpand, @NonNull RecyclerView historyRecyclerView,
            @NonNull TextView historyTitle, @NonNull ThemeLikeView likeContainer) {
        this.root = root;
        this.historyClear = historyClear;
        this.historyExpand = historyExpand;
        this.historyRecyclerView = historyRecyclerView;
        this.historyTitle = historyTitle;
        this.likeContainer = likeContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets layout parameters suited to it. The false flag keeps
        // the inflater from adding the view, which the next step does when asked.
        View root = inflater.inflate(R.layout.fragment_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still set to the ID it was seeking. For example, if history_clear exists but
        // history_expand does not, id becomes history_expand and the message names that ID.
        missingId:
        {
            TextView historyClear = ViewBindings.findChildViewById(rootView, id = R.id.history_clear);
            if (historyClear == null) {
                break missingId;
            }

            ImageView historyExpand = ViewBindings.findChildViewById(rootView, id = R.id.history_expand);
            if (historyExpand == null) {
                break missingId;
            }

            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.history_recyclerView);
            if (historyRecyclerView == null) {
                break missingId;
            }

            TextView historyTitle = ViewBindings.findChildViewById(rootView, id = R.id.history_title);
            if (historyTitle == null) {
                break missingId;
            }

            ThemeLikeView likeContainer = ViewBindings.findChildViewById(rootView, id = R.id.like_container);
            if (likeContainer == null) {
                break missingId;
            }

            return new FragmentSearchLayoutBinding((NestedScrollView) rootView, historyClear, historyExpand,
                    historyRecyclerView, historyTitle, likeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
