/*
 * Holds typed references to the views of the view_ranking_layout resource, all under a
 * LinearLayout root, so callers can reach them without doing their own lookups. A caller gets an
 * instance from inflate, which creates the view tree and hands its root to bind, or calls bind
 * directly on a tree it already has. bind finds each required child by id in a fixed order and
 * wraps the toolbar_layout child in a nested MoreRankingTitleLayoutBinding. Only then does it call
 * the constructor, so every field of a returned instance refers to a view that was found. The
 * fields are final, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewRankingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The preview layout, ranking, mark, name, preview image, price and type fields come in sets of
   * three, numbered 1 to 3. Each one is matched to the id with the same stem and the suffix _1, _2
   * or _3; for example, themePrice2 is bound to theme_price_2.
   */
  @NonNull
  public final FrameLayout previewLayout1;

  @NonNull
  public final FrameLayout previewLayout2;

  @NonNull
  public final FrameLayout previewLayout3;

  @NonNull
  public final LinearLayout ranking1;

  @NonNull
  public final LinearLayout ranking2;

  @NonNull
  public final LinearLayout ranking3;

  @NonNull
  public final ImageView themeMark1;

  @NonNull
  public final ImageView themeMark2;

  @NonNull
  public final ImageView themeMark3;

  @NonNull
  public final TextView themeName1;

  @NonNull
  public final TextView themeName2;

  @NonNull
  public final TextView themeName3;

  @NonNull
  public final ShapeableImageView themePreview1;

  @NonNull
  public final ShapeableImageView themePreview2;

  @NonNull
  public final ShapeableImageView themePreview3;

  @NonNull
  public final TextView themePrice1;

  @NonNull
  public final TextView themePrice2;

  @NonNull
  public final TextView themePrice3;

  @NonNull
  public final TextView themeType1;

  @NonNull
  public final TextView themeType2;

  @NonNull
  public final TextView themeType3;

  /**
   * Holds the nested binding built from the toolbar_layout child rather than the raw view, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final MoreRankingTitleLayoutBinding toolbar;

  /**
   * Stores the given references without any check. bind keeps the non-null rule by failing before
   * it reaches this constructor, so code that calls the constructor directly must keep that rule
   * itself.
   */
  public ViewRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout previewLayout1, @NonNull FrameLayout previewLayout2,
      @NonNull FrameLayout previewLayout3, @NonNull LinearLayout ranking1,
      @NonNull LinearLayout ranking2, @NonNull LinearLayout ranking3, @NonNull ImageView themeMark1,
      @NonNull ImageView themeMark2, @NonNull ImageView themeMark3, @NonNull TextView themeName1,
      @NonNull TextView themeName2, @NonNull TextView themeName3,
      @NonNull ShapeableImageView themePreview1, @NonNull ShapeableImageView themePreview2,
      @NonNull ShapeableImageView themePreview3, @NonNull TextView themePrice1,
      @NonNull TextView themePrice2, @NonNull TextView themePrice3, @NonNull TextView themeType1,
      @NonNull TextView themeType2, @NonNull TextView themeType3,
      @NonNull MoreRankingTitleLayoutBinding toolbar) {
    this.rootView = rootView;
    this.previewLayout1 = previewLayout1;
    this.previewLayout2 = previewLayout2;
    this.previewLayout3 = previewLayout3;
    this.ranking1 = ranking1;
    this.ranking2 = ranking2;
    this.ranking3 = ranking3;
    this.themeMark1 = themeMark1;
    this.themeMark2 = themeMark2;
    this.themeMark3 = themeMark3;
    this.themeName1 = themeName1;
    this.themeName2 = themeName2;
    this.themeName3 = themeName3;
    this.themePreview1 = themePreview1;
    this.themePreview2 = themePreview2;
    this.themePreview3 = themePreview3;
    this.themePrice1 = themePrice1;
    this.themePrice2 = themePrice2;
    this.themePrice3 = themePrice3;
    this.themeType1 = themeType1;
    this.themeType2 = themeType2;
    this.themeType3 = themeType3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout the binding was made from, the view to add to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater therefore drops the layout attributes
   * on the root element; use the three-argument form with the target parent to keep them.
   */
  @NonNull
  public static ViewRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching. LayoutInflater then uses the parent only
    // to build layout parameters for the root, and returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_ranking_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding here means that a layout lacking any required id fails during inflate, with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast in the return. Lookups go through
   * ViewBindings.findChildViewById, which searches below rootView, and run in field order; the
   * first one that yields null ends the block. Example: if preview_layout_1 and preview_layout_2
   * are found but preview_layout_3 is not, id is left at R.id.preview_layout_3 and the nineteen
   * later lookups never run.
   */
  @NonNull
  public static ViewRankingLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    // The labeled block gives every miss a single exit. Only the return at its end leaves the
    // method normally.
    missingId: {
      id = R.id.preview_layout_1;
      FrameLayout previewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout1 == null) {
        break missingId;
      }

      id = R.id.preview_layout_2;
      FrameLayout previewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout2 == null) {
        break missingId;
      }

      id = R.id.preview_layout_3;
      FrameLayout previewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout3 == null) {
        break missingId;
      }

      id = R.id.ranking_1;
      LinearLayout ranking1 = ViewBindings.findChildViewById(rootView, id);
      if (ranking1 == null) {
        break missingId;
      }

      id = R.id.ranking_2;
      LinearLayout ranking2 = ViewBindings.findChildViewById(rootView, id);
      if (ranking2 == null) {
        break missingId;
      }

      id = R.id.ranking_3;
      LinearLayout ranking3 = ViewBindings.findChildViewById(rootView, id);
      if (ranking3 == null) {
        break missingId;
      }

      id = R.id.theme_mark_1;
      ImageView themeMark1 = ViewBindings.findChildViewById(rootView, id);
      if (themeMark1 == null) {
        break missingId;
      }

      id = R.id.theme_mark_2;
      ImageView themeMark2 = ViewBindings.findChildViewById(rootView, id);
      if (themeMark2 == null) {
        break missingId;
      }

      id = R.id.theme_mark_3;
      ImageView themeMark3 = ViewBindings.findChildViewById(rootView, id);
      if (themeMark3 == null) {
        break missingId;
      }

      id = R.id.theme_name_1;
      TextView themeName1 = ViewBindings.findChildViewById(rootView, id);
      if (themeName1 == null) {
        break missingId;
      }

      id = R.id.theme_name_2;
      TextView themeName2 = ViewBindings.findChildViewById(rootView, id);
      if (themeName2 == null) {
        break missingId;
      }

      id = R.id.theme_name_3;
      TextView themeName3 = ViewBindings.findChildViewById(rootView, id);
      if (themeName3 == null) {
        break missingId;
      }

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

      id = R.id.theme_price_1;
      TextView themePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (themePrice1 == null) {
        break missingId;
      }

      id = R.id.theme_price_2;
      TextView themePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (themePrice2 == null) {
        break missingId;
      }

      id = R.id.theme_price_3;
      TextView themePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (themePrice3 == null) {
        break missingId;
      }

      id = R.id.theme_type_1;
      TextView themeType1 = ViewBindings.findChildViewById(rootView, id);
      if (themeType1 == null) {
        break missingId;
      }

      id = R.id.theme_type_2;
      TextView themeType2 = ViewBindings.findChildViewById(rootView, id);
      if (themeType2 == null) {
        break missingId;
      }

      id = R.id.theme_type_3;
      TextView themeType3 = ViewBindings.findChildViewById(rootView, id);
      if (themeType3 == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed to MoreRankingTitleLayoutBinding.bind,
      // which takes a View and builds the nested binding.
      id = R.id.toolbar_layout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once every other lookup in this method has passed. Whatever it checks inside the
      // toolbar subtree is up to that class, not this block.
      MoreRankingTitleLayoutBinding binding_toolbar = MoreRankingTitleLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is some other view type, for example when
      // bind is called on the root of a different layout.
      return new ViewRankingLayoutBinding((LinearLayout) rootView, previewLayout1, previewLayout2,
          previewLayout3, ranking1, ranking2, ranking3, themeMark1, themeMark2, themeMark3,
          themeName1, themeName2, themeName3, themePreview1, themePreview2, themePreview3,
          themePrice1, themePrice2, themePrice3, themeType1, themeType2, themeType3,
          binding_toolbar);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
