/*
 * Binds the new_ranking_fragment_layout tree, exposing its LinearLayout root, a LinearLayout child
 * and a RecyclerView as final fields. inflate creates the tree and always passes it through bind.
 * bind resolves the two children by ID and throws if either is absent, so a constructed binding
 * holds all three views.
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

public final class NewRankingFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView rankingRecy;

    public NewRankingFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
                                           @NonNull RecyclerView rankingRecy) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.rankingRecy = rankingRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. The optional
        // parent still shapes the root's layout params, and attaching happens just below.
        View root = inflater.inflate(R.layout.new_ranking_fragment_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewRankingFragmentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.ranking_recy;
            RecyclerView rankingRecy = ViewBindings.findChildViewById(rootView, id);
            if (rankingRecy == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new NewRankingFragmentLayoutBinding((LinearLayout) rootView, dataLayout,
                    rankingRecy);
        }
        // id still holds the ID of the lookup that failed: data_layout if that view is absent,
        // otherwise ranking_recy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
