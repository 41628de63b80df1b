/*
 * Gives typed access to the sixteen child views of the fragment_video_detail layout, whose
 * ConstraintLayout root holds a StyledPlayerView, preview and play-icon images, a progress bar,
 * several text actions and containers. inflate builds the tree and passes its root to bind. bind
 * resolves each view by id and passes all of them, in declaration order, to the constructor.
 * Either every field is filled or bind throws, so a caller never gets a half-built binding.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same View object that was given to bind, cast to
   * ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleDown;

  @NonNull
  public final Space centerView;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final RelativeLayout llAfterContent;

  @NonNull
  public final LinearLayout llBeforeContent;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final TextView setWallpaper;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final LinearLayout videoSeeAd;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView vipFreeDown;

  @NonNull
  public final ImageView vipTag;

  /**
   * Takes the root plus each child in the same order that bind finds them. It does no checks of
   * its own, so callers outside bind must supply non-null views themselves.
   */
  public FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleDown, @NonNull Space centerView, @NonNull ImageView deleteVideo,
      @NonNull FrameLayout leftContainer, @NonNull RelativeLayout llAfterContent,
      @NonNull LinearLayout llBeforeContent, @NonNull StyledPlayerView playerView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout setLayout,
      @NonNull TextView setWallpaper, @NonNull ImageView videoPlayIcon,
      @NonNull ImageView videoPreview, @NonNull LinearLayout videoSeeAd,
      @NonNull TextView videoTitle, @NonNull TextView vipFreeDown, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.cancleDown = cancleDown;
    this.centerView = centerView;
    this.deleteVideo = deleteVideo;
    this.leftContainer = leftContainer;
    this.llAfterContent = llAfterContent;
    this.llBeforeContent = llBeforeContent;
    this.playerView = playerView;
    this.progress = progress;
    this.setLayout = setLayout;
    this.setWallpaper = setWallpaper;
    this.videoPlayIcon = videoPlayIcon;
    this.videoPreview = videoPreview;
    this.videoSeeAd = videoSeeAd;
    this.videoTitle = videoTitle;
    this.vipFreeDown = vipFreeDown;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which is
    // what bind must receive. When attachToParent is true the root is added by hand, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, and the error message below reports that id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If cancle_down and vip_tag were
      // both absent, only cancle_down would be named in the exception.
      id = R.id.cancle_down;
      TextView cancleDown = ViewBindings.findChildViewById(rootView, id);
      if (cancleDown == null) {
        break missingId;
      }

      id = R.id.center_view;
      Space centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.delete_video;
      ImageView deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.left_container;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ll_after_content;
      RelativeLayout llAfterContent = ViewBindings.findChildViewById(rootView, id);
      if (llAfterContent == null) {
        break missingId;
      }

      id = R.id.ll_before_content;
      LinearLayout llBeforeContent = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeContent == null) {
        break missingId;
      }

      id = R.id.playerView;
      // findChildViewById infers StyledPlayerView from the assignment, so a view of another class
      // under this id fails here with a ClassCastException rather than later.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_layout;
      RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      TextView setWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_see_ad;
      LinearLayout videoSeeAd = ViewBindings.findChildViewById(rootView, id);
      if (videoSeeAd == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vip_free_down;
      TextView vipFreeDown = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeDown == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast happens here, after the
      // child checks.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, cancleDown, centerView,
          deleteVideo, leftContainer, llAfterContent, llBeforeContent, playerView, progress,
          setLayout, setWallpaper, videoPlayIcon, videoPreview, videoSeeAd, videoTitle, vipFreeDown,
          vipTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the missing view. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
