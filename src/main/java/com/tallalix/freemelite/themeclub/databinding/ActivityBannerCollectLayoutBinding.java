/*
 * Binds the activity_banner_collect_layout resource to typed fields: a LinearLayout, a
 * RecyclerView and an included toolbar with its own binding. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves each id in turn and throws on the first absent
 * one, so a returned binding never holds a null field. getRoot returns the outer LinearLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityBannerCollectLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView themeRecy;

  /**
   * The included toolbar is bound as its own ToolbarActivityLayoutBinding, not as a plain View.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  public ActivityBannerCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull RecyclerView themeRecy,
      @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.themeRecy = themeRecy;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerCollectLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it still names the missing view when control leaves the labelled
    // block.
    int id;
    // A break from this block skips the constructor call; only a full set of found views reaches
    // the return.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.theme_recy;
      RecyclerView themeRecy = ViewBindings.findChildViewById(rootView, id);
      if (themeRecy == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the include also checks that the toolbar's inner views are present.
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      // rootView is cast to LinearLayout only after every lookup has succeeded.
      return new ActivityBannerCollectLayoutBinding((LinearLayout) rootView, dataLayout, themeRecy,
          binding_toolbarLayout);
    }
    // Turns the numeric id into a readable name, for example package:id/theme_recy, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
