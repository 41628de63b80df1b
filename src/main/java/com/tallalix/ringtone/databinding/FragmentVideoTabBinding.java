/*
 * Binds the fragment_video_tab layout. inflate builds the tree under a FrameLayout root, and bind
 * resolves a ConstraintLayout, a SwipeRefreshLayout and a RecyclerView from it by id, storing them
 * with the root in final fields. bind either returns a complete binding or throws, naming the
 * first view it could not find.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class FragmentVideoTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rtLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView videoContent;

  public FragmentVideoTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rtLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull RecyclerView videoContent) {
    this.rootView = rootView;
    this.rtLayout = rtLayout;
    this.swipeLayout = swipeLayout;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps the returned view as the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same rt id is looked up by FragmentVideoBinding, but there it is expected to be a
      // RelativeLayout, while here it is a ConstraintLayout. The expected type comes from this
      // class, not from the id.
      id = R.id.rt;
      ConstraintLayout rtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rtLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.video_content;
      RecyclerView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a missing child is reported
      // before any type mismatch of the root.
      return new FragmentVideoTabBinding((FrameLayout) rootView, rtLayout, swipeLayout,
          videoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
