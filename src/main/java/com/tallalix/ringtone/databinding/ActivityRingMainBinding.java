/*
 * Binds the activity_ring_main layout, whose root is itself a FragmentContainerView, to typed
 * fields. inflate builds the view unattached, optionally adds it to the parent, and passes it to
 * bind. bind does no child lookups; it only null-checks and casts the root, so rootView and
 * fragmentContainer always reference the same object.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tallalix.ringtone.R;

public final class ActivityRingMainBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityRingMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ring_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingMainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only missing-view error, and it
    // reports just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException.
    FragmentContainerView nav_host_fragment = (FragmentContainerView) rootView;

    return new ActivityRingMainBinding((FragmentContainerView) rootView, nav_host_fragment);
  }
}
