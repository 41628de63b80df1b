/*
 * Typed holder for the views of R.layout.activity_necessary_splash_item: a FrameLayout root with a
 * CardView, a CheckBox, an ImageView and two TextViews. inflate builds the tree and passes its
 * root to bind, which finds the five children by id in turn. Construction only succeeds when every
 * one of them exists, and otherwise the error names the first id that is missing.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class ActivityNecessarySplashItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * The name and size views are stored as nameText and sizeText, so a search by field name will
   * not find them by their ids.
   */
  public ActivityNecessarySplashItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNecessarySplashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNecessarySplashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attachToParent false, the root gets that parent's layout params
    // but is left unattached for the caller to add.
    View root = inflater.inflate(R.layout.activity_necessary_splash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNecessarySplashItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so the error text after the block always
    // matches the lookup that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This id is the lowercase checkbox, a different resource from the checkBox id used by the
      // splash layout.
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Looked up by R.id.name and R.id.size but stored as nameText and sizeText.
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ActivityNecessarySplashItemBinding((FrameLayout) rootView, cardView, checkBox,
          imageView, nameText, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
