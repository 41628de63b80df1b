/*
 * Binds folder_right_discovery_view, whose root is the custom RightDiscoveryView, and exposes its
 * two required FrameLayout children, bannercontainer and contentView. inflate creates the tree and
 * calls bind. bind finds both children by ID, checking bannercontainer before contentView, and
 * throws a NullPointerException that names whichever one is missing first.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.RightDiscoveryView;
import com.tallalix.freemelite.ad.droi.R;

public final class FolderRightDiscoveryViewBinding implements ViewBinding {
  @NonNull
  private final RightDiscoveryView rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public static FolderRightDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the returned root is never attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderRightDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.folder_right_discovery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RightDiscoveryView getRoot() {
    return rootView;
  }

  private FolderRightDiscoveryViewBinding(@NonNull RightDiscoveryView rootView,
      @NonNull FrameLayout bannercontainer, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.contentView = contentView;
  }

  @NonNull
  public static FolderRightDiscoveryViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed. For example, if only contentView is missing,
    // bannercontainer has already been found and the message names contentView.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast to RightDiscoveryView only after both children are found, and a root of
      // any other type throws ClassCastException.
      return new FolderRightDiscoveryViewBinding((RightDiscoveryView) rootView, bannercontainer,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
