/*
 * Binds the fragment_local_ringtone resource: a FrameLayout root with one RecyclerView,
 * content_rv. inflate builds the tree and passes its root to bind, which returns the binding when
 * the list is found and otherwise throws NullPointerException naming content_rv.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class FragmentLocalRingtoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  public FragmentLocalRingtoneBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentRv) {
    this.rootView = rootView;
    this.contentRv = contentRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets its root, and it is attached afterwards only on
    // request; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalRingtoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_rv;
      // content_rv is also bound in fragment_audio_tab, but the search stays under this rootView,
      // so each binding gets its own list.
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException even after
      // content_rv was found.
      return new FragmentLocalRingtoneBinding((FrameLayout) rootView, contentRv);
    }
    // Only content_rv can be named here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
