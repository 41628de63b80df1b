/*
 * Keeps direct references to a search results section built on a LinearLayout root. Its six
 * children are an ImageView, two LinearLayouts, two TextViews and a RecyclerView. inflate builds
 * the view tree and passes it to bind, which can also wrap a view that already exists. bind
 * resolves each child by id once, in a fixed order. If any child is absent, bind throws with that
 * child's resource name, so a binding is only returned when all six children exist.
 */
package com.tallalix.ringtone.databinding;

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

import com.tallalix.ringtone.R;

public final class ViewSearchVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreSkipBtn;

  @NonNull
  public final TextView moreSubTitleText;

  @NonNull
  public final TextView moreTitleText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RecyclerView videoContent;

  public ViewSearchVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreIcon, @NonNull LinearLayout moreSkipBtn,
      @NonNull TextView moreSubTitleText, @NonNull TextView moreTitleText,
      @NonNull LinearLayout toolbarLayout, @NonNull RecyclerView videoContent) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreSkipBtn = moreSkipBtn;
    this.moreSubTitleText = moreSubTitleText;
    this.moreTitleText = moreTitleText;
    this.toolbarLayout = toolbarLayout;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.view_search_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first child not
    // found, in the order more_icon, more_skip_btn, more_sub_title_text, more_title_text,
    // toolbar_layout, video_content. If more_icon and video_content were both absent, the message
    // would name only more_icon.
    missingId: {
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_skip_btn;
      // moreSkipBtn and toolbarLayout are both typed as LinearLayout, so the ids in the layout
      // must point at LinearLayout views, or the assignment from findChildViewById fails with
      // ClassCastException.
      LinearLayout moreSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreSkipBtn == null) {
        break missingId;
      }

      id = R.id.more_sub_title_text;
      TextView moreSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moreSubTitleText == null) {
        break missingId;
      }

      id = R.id.more_title_text;
      TextView moreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.video_content;
      RecyclerView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewSearchVideoLayoutBinding((LinearLayout) rootView, moreIcon, moreSkipBtn,
          moreSubTitleText, moreTitleText, toolbarLayout, videoContent);
    }
    // Only a break reaches this line; getResourceName gives the package:type/name of the missing
    // id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
