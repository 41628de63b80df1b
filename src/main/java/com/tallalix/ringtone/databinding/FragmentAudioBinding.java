/*
 * Binds the fragment_audio resource: a FrameLayout root that holds one FragmentContainerView,
 * audio_container. inflate builds the tree and passes its root to bind. bind returns the binding
 * only if that container is found, and otherwise throws NullPointerException naming its id.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView audioContainer;

  public FragmentAudioBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView audioContainer) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its root; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the block has one exit; any failure to find audio_container
    // leads to the throw below.
    missingId: {
      id = R.id.audio_container;
      FragmentContainerView audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException after the
      // container was already found.
      return new FragmentAudioBinding((FrameLayout) rootView, audioContainer);
    }
    // getResourceName gives the package:type/entry form of audio_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
