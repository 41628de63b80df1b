/*
 * Maps the activity_browsing_history resource onto typed fields: a RelativeLayout data area, an
 * edit icon, an edit layout and edit text, a RecyclerView, and a toolbar bound through
 * FavoriteToolbarActivityLayoutBinding. Both inflate paths end in bind. bind checks the six
 * children in a fixed order and throws on the first one missing. A successful bind therefore
 * returns a binding whose fields are all non-null. getRoot returns the outer LinearLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById returns a generic type, so the view found under data_layout must really be a
   * RelativeLayout here or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RecyclerView historyThemeRecy;

  /**
   * The toolbar here uses FavoriteToolbarActivityLayoutBinding, not the
   * ToolbarActivityLayoutBinding used by the other layouts, so its fields differ.
   */
  @NonNull
  public final FavoriteToolbarActivityLayoutBinding toolbarLayout;

  public ActivityBrowsingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataLayout, @NonNull ImageView editIcon,
      @NonNull LinearLayout editLayout, @NonNull TextView editText,
      @NonNull RecyclerView historyThemeRecy,
      @NonNull FavoriteToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.editIcon = editIcon;
    this.editLayout = editLayout;
    this.editText = editText;
    this.historyThemeRecy = historyThemeRecy;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root, not parent. The manual
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception can name exactly the view that was not found.
    int id;
    // Lookups run data_layout, edit_icon, edit_layout, edit_text, history_theme_recy,
    // toolbar_layout. The first null ends the block, and later ids are never checked.
    missingId: {
      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.history_theme_recy;
      RecyclerView historyThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (historyThemeRecy == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The favorite toolbar's bind validates that include's own children and can throw its own
      // missing-view exception.
      FavoriteToolbarActivityLayoutBinding binding_toolbarLayout = FavoriteToolbarActivityLayoutBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout only once all six lookups have passed.
      return new ActivityBrowsingHistoryBinding((LinearLayout) rootView, dataLayout, editIcon,
          editLayout, editText, historyThemeRecy, binding_toolbarLayout);
    }
    // For example, a layout without edit_text reaches here with id equal to R.id.edit_text, and
    // the message ends in id/edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
