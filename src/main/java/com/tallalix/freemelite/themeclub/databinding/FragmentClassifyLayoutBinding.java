/*
 * Binds fragment_classify_layout, exposing a ViewPager2 and a RecyclerView on a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind. bind looks up both children in order
 * and throws with the resource name of the first one missing, so callers get either a full binding
 * or an exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentClassifyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from the view with ID catecory_vp2; the field name and the ID name
   * differ.
   */
  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final RecyclerView tabRecy;

  public FragmentClassifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 categoryPager, @NonNull RecyclerView tabRecy) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
    this.tabRecy = tabRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If catecory_vp2 is absent, the search stops here and tab_rv is never looked up.
      id = R.id.catecory_vp2;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      // The tab_rv view is stored in the field tabRecy.
      id = R.id.tab_rv;
      RecyclerView tabRecy = ViewBindings.findChildViewById(rootView, id);
      if (tabRecy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentClassifyLayoutBinding((LinearLayout) rootView, categoryPager, tabRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
