/*
 * Typed holder for the views of R.layout.activity_down_load_manager: a RelativeLayout root holding
 * a LinearLayout with id default_layout and a RecyclerView with id recy. Both inflate overloads
 * end in bind, which looks each id up under the root and throws with the name of the first one it
 * cannot find. A layout edit that drops or renames either view therefore fails when the layout is
 * bound rather than later on use.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class ActivityDownLoadManagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDownLoadManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to anything and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the root is then added
    // by hand, while a non-null parent still supplies its layout params. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_down_load_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadManagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so leaving the block by break names
    // exactly the missing view: if default_layout is found but recy is not, the message names
    // recy.
    missingId: {
      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDownLoadManagerBinding((RelativeLayout) rootView, defaultLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
