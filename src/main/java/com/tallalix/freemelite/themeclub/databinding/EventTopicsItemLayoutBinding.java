/*
 * Gives typed access to the views of event_topics_item_layout: a LinearLayout root with a mark
 * image, a shapeable preview image, a title text and the card that holds the title. Either inflate
 * overload builds the tree and forwards its root to bind, while binding an existing tree goes
 * straight to bind. bind checks all four children before building the holder. The result is either
 * a holder with every field set or a NullPointerException that names the first absent view.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class EventTopicsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView themeMark;

  @NonNull
  public final ShapeableImageView themePreview;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final CardView themeTitleCard;

  public EventTopicsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView themeMark, @NonNull ShapeableImageView themePreview,
      @NonNull TextView themeTitle, @NonNull CardView themeTitleCard) {
    this.rootView = rootView;
    this.themeMark = themeMark;
    this.themePreview = themePreview;
    this.themeTitle = themeTitle;
    this.themeTitleCard = themeTitleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTopicsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTopicsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent false, the caller has to
    // add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.event_topics_item_layout, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTopicsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The order theme_mark, theme_preview, theme_title, theme_title_card decides which id the
      // error reports when several are missing.
      id = R.id.theme_mark;
      ImageView themeMark = ViewBindings.findChildViewById(rootView, id);
      if (themeMark == null) {
        break missingId;
      }

      id = R.id.theme_preview;
      ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
      if (themePreview == null) {
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.theme_title_card;
      CardView themeTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (themeTitleCard == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException, and only after all four lookups succeed.
      return new EventTopicsItemLayoutBinding((LinearLayout) rootView, themeMark, themePreview,
          themeTitle, themeTitleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
