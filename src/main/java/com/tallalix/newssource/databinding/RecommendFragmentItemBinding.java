/*
 * Binds the recommend_fragment_item layout, a ConstraintLayout row with seventeen required child
 * views. inflate builds the tree and passes it to bind. bind finds each child by ID in a fixed
 * sequence and builds one holder with final fields. The first child that is not found ends the
 * search and raises a NullPointerException naming its ID. The children include texts, an icon,
 * three numbered ShapeableImageViews, and custom views imported from other packages. Those custom
 * views are typed only by the cast in each lookup.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.launcher.LightingAnimationView;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.view.RatingBarVectorFix;
import com.tallalix.thridprovider.view.TextProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecommendFragmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LightingAnimationView animationView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView yybDes;

  @NonNull
  public final AppCompatImageView yybIcon;

  @NonNull
  public final TextProgressBar yybInstall;

  @NonNull
  public final TextView yybInstallCount;

  @NonNull
  public final TextView yybMore;

  /**
   * yybPictures and yybPictures1 to yybPictures3 are each looked up from the root on their own,
   * not through this container. All four must exist, wherever the three images sit in the tree.
   */
  @NonNull
  public final LinearLayout yybPictures;

  @NonNull
  public final ShapeableImageView yybPictures1;

  @NonNull
  public final ShapeableImageView yybPictures2;

  @NonNull
  public final ShapeableImageView yybPictures3;

  @NonNull
  public final TextView yybScore;

  @NonNull
  public final RatingBarVectorFix yybStar;

  @NonNull
  public final TextView yybTitle;

  public RecommendFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightingAnimationView animationView, @NonNull TextView company,
      @NonNull TextView detail, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayout topContainer, @NonNull TextView yybDes,
      @NonNull AppCompatImageView yybIcon, @NonNull TextProgressBar yybInstall,
      @NonNull TextView yybInstallCount, @NonNull TextView yybMore,
      @NonNull LinearLayout yybPictures, @NonNull ShapeableImageView yybPictures1,
      @NonNull ShapeableImageView yybPictures2, @NonNull ShapeableImageView yybPictures3,
      @NonNull TextView yybScore, @NonNull RatingBarVectorFix yybStar, @NonNull TextView yybTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.company = company;
    this.detail = detail;
    this.linearLayoutCompat = linearLayoutCompat;
    this.topContainer = topContainer;
    this.yybDes = yybDes;
    this.yybIcon = yybIcon;
    this.yybInstall = yybInstall;
    this.yybInstallCount = yybInstallCount;
    this.yybMore = yybMore;
    this.yybPictures = yybPictures;
    this.yybPictures1 = yybPictures1;
    this.yybPictures2 = yybPictures2;
    this.yybPictures3 = yybPictures3;
    this.yybScore = yybScore;
    this.yybStar = yybStar;
    this.yybTitle = yybTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false. When attachToParent is true, the
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one. Example: if yyb_install is
    // missing, the first seven lookups succeed and the eighth returns null. The message then names
    // yyb_install, and the nine views after it are never searched.
    missingId: {
      id = R.id.animation_view;
      // The generic return is cast to the declared type at this assignment. A view of a different
      // class under an ID throws ClassCastException here, not a NullPointerException. The same
      // holds for TextProgressBar and RatingBarVectorFix below.
      LightingAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike its snake_case neighbours. Its field keeps the
      // same spelling.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.yyb_des;
      TextView yybDes = ViewBindings.findChildViewById(rootView, id);
      if (yybDes == null) {
        break missingId;
      }

      id = R.id.yyb_icon;
      AppCompatImageView yybIcon = ViewBindings.findChildViewById(rootView, id);
      if (yybIcon == null) {
        break missingId;
      }

      id = R.id.yyb_install;
      TextProgressBar yybInstall = ViewBindings.findChildViewById(rootView, id);
      if (yybInstall == null) {
        break missingId;
      }

      id = R.id.yyb_install_count;
      TextView yybInstallCount = ViewBindings.findChildViewById(rootView, id);
      if (yybInstallCount == null) {
        break missingId;
      }

      id = R.id.yyb_more;
      TextView yybMore = ViewBindings.findChildViewById(rootView, id);
      if (yybMore == null) {
        break missingId;
      }

      id = R.id.yyb_pictures;
      LinearLayout yybPictures = ViewBindings.findChildViewById(rootView, id);
      if (yybPictures == null) {
        break missingId;
      }

      id = R.id.yyb_pictures1;
      ShapeableImageView yybPictures1 = ViewBindings.findChildViewById(rootView, id);
      if (yybPictures1 == null) {
        break missingId;
      }

      id = R.id.yyb_pictures2;
      ShapeableImageView yybPictures2 = ViewBindings.findChildViewById(rootView, id);
      if (yybPictures2 == null) {
        break missingId;
      }

      id = R.id.yyb_pictures3;
      ShapeableImageView yybPictures3 = ViewBindings.findChildViewById(rootView, id);
      if (yybPictures3 == null) {
        break missingId;
      }

      id = R.id.yyb_score;
      TextView yybScore = ViewBindings.findChildViewById(rootView, id);
      if (yybScore == null) {
        break missingId;
      }

      id = R.id.yyb_star;
      RatingBarVectorFix yybStar = ViewBindings.findChildViewById(rootView, id);
      if (yybStar == null) {
        break missingId;
      }

      id = R.id.yyb_title;
      TextView yybTitle = ViewBindings.findChildViewById(rootView, id);
      if (yybTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two would still compile and would bind the wrong view to a field.
      return new RecommendFragmentItemBinding((ConstraintLayout) rootView, animationView, company,
          detail, linearLayoutCompat, topContainer, yybDes, yybIcon, yybInstall, yybInstallCount,
          yybMore, yybPictures, yybPictures1, yybPictures2, yybPictures3, yybScore, yybStar,
          yybTitle);
    }
    // id here is whichever lookup last ran, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
