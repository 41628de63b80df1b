/*
 * Binds the fragment_video layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up a RelativeLayout, a TabLayout and a ViewPager2 by id and stores them
 * with the root in one object. Every field is final and set once in the constructor, so a binding
 * always reflects the tree it was built from.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.ringtone.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rtLayout;

  @NonNull
  public final TabLayout videoTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rtLayout,
      @NonNull TabLayout videoTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rtLayout = rtLayout;
    this.videoTabs = videoTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so this call returns the layout's own root, which bind
    // needs, while the parent still supplies layout params. Attaching is then done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rt;
      RelativeLayout rtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rtLayout == null) {
        break missingId;
      }

      id = R.id.video_tabs;
      TabLayout videoTabs = ViewBindings.findChildViewById(rootView, id);
      if (videoTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoBinding((FrameLayout) rootView, rtLayout, videoTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
