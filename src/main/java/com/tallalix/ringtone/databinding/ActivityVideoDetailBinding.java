/*
 * Binds the activity_video_detail layout, a pull-to-refresh layout, a back button and a
 * ViewPager2, to typed view fields. inflate builds the view tree unattached, adds it to the parent
 * only on request, and passes it to bind. bind looks up the three required children by ID and
 * throws NullPointerException naming the first missing one, then casts the root to
 * ConstraintLayout.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.ringtone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final ViewPager2 videoVp;

  /**
   * Stores views as given; bind is the path that checks each was found.
   */
  public ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull ImageView videoBack,
      @NonNull ViewPager2 videoVp) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.videoBack = videoBack;
    this.videoVp = videoVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root layout_ attributes from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which throws NullPointerException for a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_vp;
      ViewPager2 videoVp = ViewBindings.findChildViewById(rootView, id);
      if (videoVp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, swipeLayout, videoBack,
          videoVp);
    }
    // id still holds the failed ID, turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
