/*
 * Binds the fragment_audio_tab_main resource, a FrameLayout root with ten required descendants: a
 * RecyclerView, two LinearLayouts, four TextViews, a MyBanner, a CoordinatorLayout and a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind resolves the
 * children one after another and stops at the first id it cannot find, throwing
 * NullPointerException with that id's resource name. Only when all ten resolve does it call the
 * constructor, so every field of a returned binding is non-null.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.tallalix.ringtone.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAudioTabMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView audioContent;

  @NonNull
  public final LinearLayout audioHeader;

  @NonNull
  public final LinearLayout audioHotLayout;

  @NonNull
  public final TextView douyinAudio;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView hotAudio;

  @NonNull
  public final TextView messageAudio;

  @NonNull
  public final TextView newAudio;

  @NonNull
  public final MyBanner ringBanner;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * The parameter order differs from the field order: coordinatorLayout comes after ringBanner and
   * just before swipeLayout. Callers and bind must pass arguments in this order, because several
   * parameters share a type and a swap would compile.
   */
  public FragmentAudioTabMainBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audioContent, @NonNull LinearLayout audioHeader,
      @NonNull LinearLayout audioHotLayout, @NonNull TextView douyinAudio,
      @NonNull TextView hotAudio, @NonNull TextView messageAudio, @NonNull TextView newAudio,
      @NonNull MyBanner ringBanner, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.audioContent = audioContent;
    this.audioHeader = audioHeader;
    this.audioHotLayout = audioHotLayout;
    this.douyinAudio = douyinAudio;
    this.coordinatorLayout = coordinatorLayout;
    this.hotAudio = hotAudio;
    this.messageAudio = messageAudio;
    this.newAudio = newAudio;
    this.ringBanner = ringBanner;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root, then added to parent if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTabMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run audio_content, audio_header, audio_hot_layout, douyin_audio, hot_audio,
    // message_audio, new_audio, ring_banner, rt, swipeLayout. With several children missing, only
    // the earliest in this sequence is reported.
    missingId: {
      id = R.id.audio_content;
      RecyclerView audioContent = ViewBindings.findChildViewById(rootView, id);
      if (audioContent == null) {
        break missingId;
      }

      id = R.id.audio_header;
      LinearLayout audioHeader = ViewBindings.findChildViewById(rootView, id);
      if (audioHeader == null) {
        break missingId;
      }

      id = R.id.audio_hot_layout;
      LinearLayout audioHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioHotLayout == null) {
        break missingId;
      }

      id = R.id.douyin_audio;
      TextView douyinAudio = ViewBindings.findChildViewById(rootView, id);
      if (douyinAudio == null) {
        break missingId;
      }

      id = R.id.hot_audio;
      TextView hotAudio = ViewBindings.findChildViewById(rootView, id);
      if (hotAudio == null) {
        break missingId;
      }

      id = R.id.message_audio;
      TextView messageAudio = ViewBindings.findChildViewById(rootView, id);
      if (messageAudio == null) {
        break missingId;
      }

      id = R.id.new_audio;
      TextView newAudio = ViewBindings.findChildViewById(rootView, id);
      if (newAudio == null) {
        break missingId;
      }

      id = R.id.ring_banner;
      MyBanner ringBanner = ViewBindings.findChildViewById(rootView, id);
      if (ringBanner == null) {
        break missingId;
      }

      // The field coordinatorLayout is filled from the id rt, so renaming the field or the id
      // needs care to keep the two in step.
      id = R.id.rt;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // Under this layout swipeLayout must be a SmartRefreshLayout; fragment_audio_tab uses the
      // same id for a SwipeRefreshLayout, and a type mismatch throws ClassCastException on
      // assignment.
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order:
      // coordinatorLayout is placed after ringBanner.
      return new FragmentAudioTabMainBinding((FrameLayout) rootView, audioContent, audioHeader,
          audioHotLayout, douyinAudio, hotAudio, messageAudio, newAudio, ringBanner,
          coordinatorLayout, swipeLayout);
    }
    // id holds the id whose lookup just failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
