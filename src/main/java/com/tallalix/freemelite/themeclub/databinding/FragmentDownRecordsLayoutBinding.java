/*
 * Binds fragment_down_records_layout, a RelativeLayout holding a RecyclerView and an included
 * no_data view. bind finds the RecyclerView first, then finds the included view and wraps it in a
 * NoDataLayoutBinding. If either ID is missing, it throws an exception naming that ID.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.ringtone.databinding.NoDataLayoutBinding;

public final class FragmentDownRecordsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView downThemeRecy;

  /**
   * This is the binding of the included no_data view, so its inner views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final NoDataLayoutBinding noData;

  public FragmentDownRecordsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView downThemeRecy, @NonNull NoDataLayoutBinding noData) {
    this.rootView = rootView;
    this.downThemeRecy = downThemeRecy;
    this.noData = noData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_down_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownRecordsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.down_theme_recy;
      RecyclerView downThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (downThemeRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The included view is first found as a plain View, because its type depends on the included
      // layout's own root.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // NoDataLayoutBinding.bind does its own lookups on the included view and may throw for its
      // own missing children.
      NoDataLayoutBinding binding_noData = NoDataLayoutBinding.bind(noData);

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentDownRecordsLayoutBinding((RelativeLayout) rootView, downThemeRecy,
          binding_noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
