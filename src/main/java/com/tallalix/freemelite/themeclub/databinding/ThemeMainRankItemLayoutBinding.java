/*
 * Binds theme_main_rank_item_layout, whose LinearLayout root is exposed both as rootView and
 * container, plus one required ThemeMainRankView child. inflate creates the tree and delegates to
 * bind. bind looks up the child first and only then treats the root as the container.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ThemeMainRankView;

public final class ThemeMainRankItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeMainRankView rankThemeLayout;

  @NonNull
  public final LinearLayout container;

  public ThemeMainRankItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeMainRankView rankThemeLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.rankThemeLayout = rankThemeLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeMainRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeMainRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is the separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.theme_main_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeMainRankItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Only rank_theme_layout is searched, so a break here always reports that id.
    missingId: {
      id = R.id.rank_theme_layout;
      ThemeMainRankView rankThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankThemeLayout == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a layout lacking rank_theme_layout reports the missing
      // id even when its root is not a LinearLayout. With the child present, a wrong root type
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ThemeMainRankItemLayoutBinding((LinearLayout) rootView, rankThemeLayout,
          container);
    }
    // The id is resolved to its resource name for the message, and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
