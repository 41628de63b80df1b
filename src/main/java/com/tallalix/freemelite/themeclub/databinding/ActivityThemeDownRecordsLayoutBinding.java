/*
 * Binds activity_theme_down_records_layout, whose LinearLayout root holds a fragment container and
 * an included toolbar. inflate creates the layout unattached and always passes through bind. bind
 * resolves both children by id and wraps the toolbar view in its own ToolbarActivityLayoutBinding.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

/**
 * A view binding class for the layout: activity_theme_down_records_layout
*/
public final class ActivityThemeDownRecordsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The binding only holds this container; nothing here attaches or commits a fragment into it.
   */
  @NonNull
  public final FragmentContainerView downThemeFragment;

  @NonNull
  public final ToolbarActivityLayoutBinding toolbar;

  public ActivityThemeDownRecordsLayoutBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView downThemeFragment,
      @NonNull ToolbarActivityLayoutBinding toolbar) {
    this.root = root;
    this.downThemeFragment = downThemeFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeDownRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityThemeDownRecordsLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDownRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is added only once. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_theme_down_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityThemeDownRecordsLayoutBinding.bind(root);
  }

  @NonNull
  public static ActivityThemeDownRecordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the absent view. The fragment
      // container is checked first, so it is the one reported if both are missing.
      id = R.id.down_theme_fragment;
      FragmentContainerView downThemeFragment = ViewBindings.findChildViewById(rootView, id);
      if (downThemeFragment == null) {
        break missingId;
      }

      // Unlike the detail and favorite layouts, this include is looked up under id toolbar, not
      // toolbar_layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged to the caller.
      ToolbarActivityLayoutBinding binding_toolbar = ToolbarActivityLayoutBinding.bind(toolbar);

      return new ActivityThemeDownRecordsLayoutBinding((LinearLayout) rootView, downThemeFragment,
          binding_toolbar);
    }
    // getResourceName expands the failed id into its full name, for example package:id/toolbar,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
