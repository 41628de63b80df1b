package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView historyClear;

  @NonNull
  public final TextView historyExpand;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RecyclerView hotWordRecyclerView;

  @NonNull
  public final FrameLayout searchResultContainer;

  public FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView historyClear, @NonNull TextView historyExpand, @NonNull RecyclerView historyRecyclerView, @NonNull TextView historyTitle, @NonNull RecyclerView hotWordRecyclerView, @NonNull FrameLayout searchResultContainer) {
    this.rootView = rootView;
    this.historyClear = historyClear;
    this.historyExpand = historyExpand;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.hotWordRecyclerView = hotWordRecyclerView;
    this.searchResultContainer = searchResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_clear;
      ImageView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.history_expand;
      TextView historyExpand = ViewBindings.findChildViewById(rootView, id);
      if (historyExpand == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.hot_word_recycler_view;
      RecyclerView hotWordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, historyClear, historyExpand, historyRecyclerView, historyTitle, hotWordRecyclerView, searchResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
