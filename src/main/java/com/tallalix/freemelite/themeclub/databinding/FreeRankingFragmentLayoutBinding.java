/*
 * Binds free_ranking_fragment_layout, whose root is a LinearLayout holding the data_layout and
 * ranking_recy children. inflate builds the tree and passes it to bind. bind checks the two ids in
 * that order and throws NullPointerException naming the first one missing.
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

public final class FreeRankingFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView rankingRecy;

    @NonNull
    public static FreeRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeRankingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root without attaching it; the root is added to
        // parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.free_ranking_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreeRankingFragmentLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error below names whichever child was missing
        // first.
        int id = R.id.data_layout;
        LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
        if (dataLayout != null) {
            id = R.id.ranking_recy;
            RecyclerView rankingRecy = ViewBindings.findChildViewById(rootView, id);
            if (rankingRecy != null) {
                // The root is cast only after both lookups succeed, so a root of another class
                // throws ClassCastException here and not before.
                return new FreeRankingFragmentLayoutBinding((LinearLayout) rootView, dataLayout, rankingRecy);
            }
        }
        // For example, if ranking_recy is absent, id is R.id.ranking_recy and the message ends
        // with :id/ranking_recy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FreeRankingFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout, @NonNull RecyclerView rankingRecy) {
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
