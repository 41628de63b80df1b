/*
 * Binds the recommend_fragment_item_last layout. Its LinearLayout root holds an inner
 * LinearLayout, a text button, an icon, a RecyclerView and a title. inflate builds the tree, and
 * bind looks up the five children by ID in declaration order. The first missing child ends binding
 * with a NullPointerException that names its ID. The result is a holder with final fields that
 * callers read directly.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class RecommendFragmentItemLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultPageLayout;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Only the reference is bound here. This class sets neither an adapter nor a layout manager, so
   * a caller must attach both before the list can show rows.
   */
  @NonNull
  public final RecyclerView moreRecy;

  @NonNull
  public final TextView title;

  public RecommendFragmentItemLastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultPageLayout, @NonNull TextView moreBtn,
      @NonNull ImageView moreIcon, @NonNull RecyclerView moreRecy, @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultPageLayout = defaultPageLayout;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.moreRecy = moreRecy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFragmentItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFragmentItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false. A true attachToParent relies on
    // the addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_fragment_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentItemLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break path always reports the ID that failed. Example:
    // with more_icon absent, default_page_layout and more_btn are found, and the third lookup
    // breaks. moreRecy and title are then never searched.
    missingId: {
      id = R.id.default_page_layout;
      // The generic result is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException.
      LinearLayout defaultPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultPageLayout == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_recy;
      RecyclerView moreRecy = ViewBindings.findChildViewById(rootView, id);
      if (moreRecy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecommendFragmentItemLastBinding((LinearLayout) rootView, defaultPageLayout,
          moreBtn, moreIcon, moreRecy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
