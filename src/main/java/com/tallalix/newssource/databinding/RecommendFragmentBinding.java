/*
 * Binds the recommend_fragment layout, a FrameLayout root holding one ViewPager2. inflate builds
 * the tree, and bind looks the pager up by ID. If the pager is absent, bind fails with a
 * NullPointerException naming that ID.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.newssource.R;

public final class RecommendFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name differs from the layout ID it is read from, vp. Search the layout for vp, not
   * viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public RecommendFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params here. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vp;
      // The result is cast to ViewPager2 through the generic return type. A view of another class
      // under vp therefore throws ClassCastException on this assignment rather than yielding null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RecommendFragmentBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
