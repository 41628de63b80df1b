/*
 * Wraps fragment_browsing_history, a FrameLayout holding a LinearLayout and a RecyclerView, in
 * final typed fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by ID in a fixed order and throws on the first one that is absent, naming its
 * resource.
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

public final class FragmentBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView historyThemeRecy;

  public FragmentBrowsingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull RecyclerView historyThemeRecy) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.historyThemeRecy = historyThemeRecy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so that attaching happens through addView below; a null parent
    // with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.fragment_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // data_layout is checked before history_theme_recy, which decides which name the error
      // reports when both are missing.
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.history_theme_recy;
      RecyclerView historyThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (historyThemeRecy == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a FrameLayout.
      return new FragmentBrowsingHistoryBinding((FrameLayout) rootView, dataLayout,
          historyThemeRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
