/*
 * Binds the theme_fg_video_download layout, a RelativeLayout root, to typed fields for its seven
 * required children. The children are an app bar, two FrameLayouts, a RelativeLayout, a TextView,
 * a fragment container and a RecyclerView. inflate builds the view tree, optionally attaches it,
 * and delegates to bind. bind searches for the children one id at a time in declaration order and
 * stops at the first one missing. Once constructed, an instance only hands out the views it was
 * given, through its final fields and getRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ThemeFgVideoDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout matchNone;

  @NonNull
  public final RelativeLayout noneLayout;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final FragmentContainerView videoContainer;

  @NonNull
  public final RecyclerView videoList;

  public ThemeFgVideoDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout content, @NonNull FrameLayout matchNone,
      @NonNull RelativeLayout noneLayout, @NonNull TextView recommendTitle,
      @NonNull FragmentContainerView videoContainer, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.matchNone = matchNone;
    this.noneLayout = noneLayout;
    this.recommendTitle = recommendTitle;
    this.videoContainer = videoContainer;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFgVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to resolve against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFgVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately returns the layout
    // root itself, which is what bind expects. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.theme_fg_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFgVideoDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Because id is overwritten before each lookup, a break leaves it naming the view that was not
    // found. If content is missing, for instance, match_none and the later ids are never searched
    // and the error names content.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.match_none;
      FrameLayout matchNone = ViewBindings.findChildViewById(rootView, id);
      if (matchNone == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      FragmentContainerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The field videoList is bound to the id videorv; the two names differ, so a search by field
      // name will not find the layout id.
      id = R.id.videorv;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs last, after all seven lookups succeed.
      return new ThemeFgVideoDownloadBinding((RelativeLayout) rootView, appbar, content,
          matchNone, noneLayout, recommendTitle, videoContainer, videoList);
    }
    // The exception type is NullPointerException even though the cause is a missing layout id; the
    // message carries the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
