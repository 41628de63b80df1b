/*
 * Binds the fragment_audio_tab resource: a FrameLayout root with a RecyclerView, content_rv, and a
 * SwipeRefreshLayout, swipeLayout. inflate builds the tree and passes its root to bind. bind
 * requires both views and throws naming the first missing id.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class FragmentAudioTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public FragmentAudioTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; bind always sees the layout root,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTabBinding bind(@NonNull View rootView) {
    int id;
    // content_rv is checked before swipeLayout; id is reassigned before each search so the throw
    // below names the one that failed.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The same swipeLayout id is bound as a SmartRefreshLayout in fragment_audio_tab_main.
      // findChildViewById returns whatever type is found, so the view under this id in this layout
      // must be a SwipeRefreshLayout, or the assignment throws ClassCastException.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException.
      return new FragmentAudioTabBinding((FrameLayout) rootView, contentRv, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
