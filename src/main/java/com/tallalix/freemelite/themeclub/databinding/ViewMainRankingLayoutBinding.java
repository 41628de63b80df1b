/*
 * Exposes the child views of view_main_ranking_layout: two title texts, three FrameLayout slots
 * and three ShapeableImageView previews. The RelativeLayout root is also exposed, under two names.
 * inflate builds the tree and passes its root to bind. bind fetches the children one id at a time
 * in declaration order and throws naming the first id that is missing. Only a fully found set of
 * views produces a binding, so every field of a returned instance is non-null.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewMainRankingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTitleSub;

  /**
   * The same RelativeLayout as rootView, taken from one cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout ranking1;

  @NonNull
  public final FrameLayout ranking2;

  @NonNull
  public final FrameLayout ranking3;

  @NonNull
  public final ShapeableImageView themePreview1;

  @NonNull
  public final ShapeableImageView themePreview2;

  @NonNull
  public final ShapeableImageView themePreview3;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees each one was
   * found.
   */
  public ViewMainRankingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardTitle, @NonNull TextView cardTitleSub,
      @NonNull RelativeLayout container, @NonNull FrameLayout ranking1,
      @NonNull FrameLayout ranking2, @NonNull FrameLayout ranking3,
      @NonNull ShapeableImageView themePreview1, @NonNull ShapeableImageView themePreview2,
      @NonNull ShapeableImageView themePreview3) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardTitleSub = cardTitleSub;
    this.container = container;
    this.ranking1 = ranking1;
    this.ranking2 = ranking2;
    this.ranking3 = ranking3;
    this.themePreview1 = themePreview1;
    this.themePreview2 = themePreview2;
    this.themePreview3 = themePreview3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. The addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_main_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainRankingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      // The two title texts are looked up first; a missing card_title is reported even if every
      // later child is also absent.
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title_sub;
      TextView cardTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleSub == null) {
        break missingId;
      }

      // The cast sits between the title and ranking lookups. A root that is not a RelativeLayout
      // throws ClassCastException only after both titles are found, and a missing title is
      // reported first.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here each ranking frame and then each preview is checked in order. With ranking_2 and
      // theme_preview_3 both absent, the error names ranking_2 and the previews are never looked
      // up.
      id = R.id.ranking_1;
      FrameLayout ranking1 = ViewBindings.findChildViewById(rootView, id);
      if (ranking1 == null) {
        break missingId;
      }

      id = R.id.ranking_2;
      FrameLayout ranking2 = ViewBindings.findChildViewById(rootView, id);
      if (ranking2 == null) {
        break missingId;
      }

      id = R.id.ranking_3;
      FrameLayout ranking3 = ViewBindings.findChildViewById(rootView, id);
      if (ranking3 == null) {
        break missingId;
      }

      // Each assignment casts to ShapeableImageView, so a view with a preview id of another type
      // throws ClassCastException rather than the missing-view error.
      id = R.id.theme_preview_1;
      ShapeableImageView themePreview1 = ViewBindings.findChildViewById(rootView, id);
      if (themePreview1 == null) {
        break missingId;
      }

      id = R.id.theme_preview_2;
      ShapeableImageView themePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (themePreview2 == null) {
        break missingId;
      }

      id = R.id.theme_preview_3;
      ShapeableImageView themePreview3 = ViewBindings.findChildViewById(rootView, id);
      if (themePreview3 == null) {
        break missingId;
      }

      // The root is cast again here for rootView; both fields refer to the same object.
      return new ViewMainRankingLayoutBinding((RelativeLayout) rootView, cardTitle, cardTitleSub,
          container, ranking1, ranking2, ranking3, themePreview1, themePreview2, themePreview3);
    }
    // id holds the last id tried, which is the one whose lookup returned null, and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
