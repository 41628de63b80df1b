/*
 * Binds the theme_fg_audio_download layout, a RelativeLayout root with seven required children, to
 * typed final fields. The children are an app bar, a fragment container, a RecyclerView, two
 * FrameLayouts, a RelativeLayout and a TextView. The inflate overloads inflate the layout
 * unattached, add it to the parent when asked, and then pass the root to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only when all seven are found. The
 * fields are assigned once in the constructor, so an instance stays tied to the view tree it was
 * built from.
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

public final class ThemeFgAudioDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView audioContainer;

  @NonNull
  public final RecyclerView audioDownloadList;

  @NonNull
  public final FrameLayout matchNone;

  @NonNull
  public final RelativeLayout noneLayout;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final FrameLayout rtContainer;

  public ThemeFgAudioDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView audioContainer,
      @NonNull RecyclerView audioDownloadList, @NonNull FrameLayout matchNone,
      @NonNull RelativeLayout noneLayout, @NonNull TextView recommendTitle,
      @NonNull FrameLayout rtContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioContainer = audioContainer;
    this.audioDownloadList = audioDownloadList;
    this.matchNone = matchNone;
    this.noneLayout = noneLayout;
    this.recommendTitle = recommendTitle;
    this.rtContainer = rtContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFgAudioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFgAudioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build the root's layout params; the addView
    // below does the attaching, so attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.theme_fg_audio_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFgAudioDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so after a break id holds the first missing view.
    // For example, if appbar and audio_container are found but auido_download_rv is not, the
    // message names auido_download_rv and no later id is checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_container;
      FragmentContainerView audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      // The field audioDownloadList is bound to the id auido_download_rv; renaming the id in the
      // layout means updating this lookup.
      id = R.id.auido_download_rv;
      RecyclerView audioDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadList == null) {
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

      id = R.id.rt;
      FrameLayout rtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of the wrong
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ThemeFgAudioDownloadBinding((RelativeLayout) rootView, appbar, audioContainer,
          audioDownloadList, matchNone, noneLayout, recommendTitle, rtContainer);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // failure is thrown as NullPointerException, so callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
