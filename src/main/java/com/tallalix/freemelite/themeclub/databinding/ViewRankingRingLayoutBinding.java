/*
 * Gives typed access to the views of the view_ranking_ring_layout resource under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind makes fourteen lookups by id,
 * one after another, and wraps the toolbar_layout child in a MoreRankingTitleLayoutBinding before
 * calling the constructor. A child that cannot be found stops the lookups and raises an exception
 * naming its id, so a partly filled binding is never returned.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewRankingRingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The image, layout, ringAuthor and ringName fields each come as three numbered fields, bound to
   * ids ending in _1, _2 and _3; for example, ringAuthor3 is bound to ring_author_3.
   */
  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView ringAuthor1;

  @NonNull
  public final TextView ringAuthor2;

  @NonNull
  public final TextView ringAuthor3;

  @NonNull
  public final TextView ringName1;

  @NonNull
  public final TextView ringName2;

  @NonNull
  public final TextView ringName3;

  /**
   * Unlike the numbered fields, this is a single container, bound to ring_rank_layout.
   */
  @NonNull
  public final LinearLayout ringRankLayout;

  /**
   * Nested binding of the toolbar_layout child. ViewRankingLayoutBinding looks up the same id and
   * binds it with the same title binding type.
   */
  @NonNull
  public final MoreRankingTitleLayoutBinding toolbar;

  /**
   * Assigns without checks. bind makes sure none of the arguments is null before it calls this
   * constructor.
   */
  public ViewRankingRingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image1, @NonNull ShapeableImageView image2,
      @NonNull ShapeableImageView image3, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView ringAuthor1,
      @NonNull TextView ringAuthor2, @NonNull TextView ringAuthor3, @NonNull TextView ringName1,
      @NonNull TextView ringName2, @NonNull TextView ringName3, @NonNull LinearLayout ringRankLayout,
      @NonNull MoreRankingTitleLayoutBinding toolbar) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.ringAuthor1 = ringAuthor1;
    this.ringAuthor2 = ringAuthor2;
    this.ringAuthor3 = ringAuthor3;
    this.ringName1 = ringName1;
    this.ringName2 = ringName2;
    this.ringName3 = ringName3;
    this.ringRankLayout = ringRankLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingRingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater has no parent from which to build the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingRingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns this layout's root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.view_ranking_ring_layout, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast in the return. Example: if image_1 through
   * layout_3 are present and ring_author_1 is absent, the block exits with id equal to
   * R.id.ring_author_1 and the remaining seven lookups are skipped.
   */
  @NonNull
  public static ViewRankingRingLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.image_1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ring_author_1;
      TextView ringAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (ringAuthor1 == null) {
        break missingId;
      }

      id = R.id.ring_author_2;
      TextView ringAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (ringAuthor2 == null) {
        break missingId;
      }

      id = R.id.ring_author_3;
      TextView ringAuthor3 = ViewBindings.findChildViewById(rootView, id);
      if (ringAuthor3 == null) {
        break missingId;
      }

      id = R.id.ring_name_1;
      TextView ringName1 = ViewBindings.findChildViewById(rootView, id);
      if (ringName1 == null) {
        break missingId;
      }

      id = R.id.ring_name_2;
      TextView ringName2 = ViewBindings.findChildViewById(rootView, id);
      if (ringName2 == null) {
        break missingId;
      }

      id = R.id.ring_name_3;
      TextView ringName3 = ViewBindings.findChildViewById(rootView, id);
      if (ringName3 == null) {
        break missingId;
      }

      id = R.id.ring_rank_layout;
      LinearLayout ringRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringRankLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after all lookups have passed, and passed to the constructor in place of the
      // raw toolbar view.
      MoreRankingTitleLayoutBinding binding_toolbar = MoreRankingTitleLayoutBinding.bind(toolbar);

      return new ViewRankingRingLayoutBinding((LinearLayout) rootView, image1, image2, image3,
          layout1, layout2, layout3, ringAuthor1, ringAuthor2, ringAuthor3, ringName1, ringName2,
          ringName3, ringRankLayout, binding_toolbar);
    }
    // Turns the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
