/*
 * Gives typed access to the views of the activity_event_topics_layout resource, whose root is a
 * RelativeLayout. Its children are a data layout, a NestedScrollView, an included toolbar, a
 * background image, a title, a description and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up six children by id and throws on the first
 * missing one. It reuses the root itself as the container field without a lookup.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityEventTopicsLayoutBinding implements ViewBinding {
  /**
   * Unlike the other layouts, this root is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Always the same object as rootView, since bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding of the included toolbar; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView topicsBg;

  @NonNull
  public final TextView topicsDesc;

  @NonNull
  public final RecyclerView topicsRecy;

  @NonNull
  public final TextView topicsTitle;

  public ActivityEventTopicsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull RelativeLayout container,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarActivityLayoutBinding toolbarLayout,
      @NonNull ImageView topicsBg, @NonNull TextView topicsDesc, @NonNull RecyclerView topicsRecy,
      @NonNull TextView topicsTitle) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.container = container;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.topicsBg = topicsBg;
    this.topicsDesc = topicsDesc;
    this.topicsRecy = topicsRecy;
    this.topicsTitle = topicsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is this layout's own root. Attaching happens only in
    // the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_event_topics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTopicsLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the exception can name the first missing view.
    int id;
    // The order is data_layout, scroll_view, toolbar_layout, topics_bg, topics_desc, topics_recy,
    // topics_title. Any null breaks out here, and the ids after it go unchecked.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // No lookup and no id change for container, so this step cannot fail. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's nested bind checks its own children and can throw before topics_bg is
      // checked.
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      id = R.id.topics_bg;
      ImageView topicsBg = ViewBindings.findChildViewById(rootView, id);
      if (topicsBg == null) {
        break missingId;
      }

      id = R.id.topics_desc;
      TextView topicsDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicsDesc == null) {
        break missingId;
      }

      id = R.id.topics_recy;
      RecyclerView topicsRecy = ViewBindings.findChildViewById(rootView, id);
      if (topicsRecy == null) {
        break missingId;
      }

      id = R.id.topics_title;
      TextView topicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicsTitle == null) {
        break missingId;
      }

      // container and the cast rootView are passed as two arguments but refer to the same view.
      return new ActivityEventTopicsLayoutBinding((RelativeLayout) rootView, dataLayout, container,
          scrollView, binding_toolbarLayout, topicsBg, topicsDesc, topicsRecy, topicsTitle);
    }
    // For example, a layout lacking topics_desc ends here with the message naming
    // package:id/topics_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
