/*
 * Binds a LinearLayout-rooted ad row to four typed child views: a title, a description, an image
 * and a label. inflate loads the layout and delegates to bind; bind can also wrap an existing
 * root. bind resolves each child by id in a fixed order and throws NullPointerException naming the
 * first one missing, so a returned binding always has all four fields set.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdDroiAllAppsBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot, which returns the same instance that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adDes;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adTitle;

  private AdDroiAllAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView adDes,
      @NonNull ImageView adImage, @NonNull TextView adLabel, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adDes = adDes;
    this.adImage = adImage;
    this.adLabel = adLabel;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDroiAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, which matters if the row is
    // later added to a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDroiAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps the returned root as the row itself,
    // even when attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_droi_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDroiAllAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup searches only the root's descendants. On the first null, control leaves the
    // block with id still naming that view.
    missingId: {
      id = R.id.adDes;
      TextView adDes = ViewBindings.findChildViewById(rootView, id);
      if (adDes == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // The label is looked up as ad_label while the other three ids are camel-case. The resource
      // ids must match these exact names.
      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdDroiAllAppsBinding((LinearLayout) rootView, adDes, adImage, adLabel, adTitle);
    }
    // For example, a layout that lacks only adImage fails at the second lookup, and the message
    // carries adImage's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
