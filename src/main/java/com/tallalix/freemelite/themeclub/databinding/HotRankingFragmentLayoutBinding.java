/*
 * Binds hot_ranking_fragment_layout using the same child ids, data_layout and ranking_recy, as the
 * free ranking binding, but from its own layout resource. inflate builds the tree, and bind finds
 * the two children in order. bind throws NullPointerException naming the first id missing.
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

public final class HotRankingFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView rankingRecy;

    @NonNull
    public static HotRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides LayoutParams only; the root is added to it below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hot_ranking_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotRankingFragmentLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the id that came back null.
        int id = R.id.data_layout;
        LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
        if (dataLayout != null) {
            id = R.id.ranking_recy;
            RecyclerView rankingRecy = ViewBindings.findChildViewById(rootView, id);
            if (rankingRecy != null) {
                // Casting the root waits until both children are found, so a wrong root class
                // surfaces only as ClassCastException at this point.
                return new HotRankingFragmentLayoutBinding((LinearLayout) rootView, dataLayout, rankingRecy);
            }
        }
        // For example, if data_layout is missing, ranking_recy is skipped, and the message ends
        // with :id/data_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public HotRankingFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout, @NonNull RecyclerView rankingRecy) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.rankingRecy = rankingRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
