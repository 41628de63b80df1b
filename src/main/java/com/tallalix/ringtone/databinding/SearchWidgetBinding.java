/*
 * Keeps direct references to a search bar layout: a RelativeLayout root with an ImageView and a
 * FreeAutoTextView. inflate builds the view tree and hands it to bind, which can also wrap an
 * existing view. Only the two children are looked up by id. The root is stored twice, as rootView
 * and as searchWidget. A missing child raises an exception naming its resource.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.tallalix.ringtone.view.FreeAutoTextView;

public final class SearchWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView exactSearch;

  @NonNull
  public final FreeAutoTextView searchHintText;

  @NonNull
  public final RelativeLayout searchWidget;

  public SearchWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exactSearch,
      @NonNull FreeAutoTextView searchHintText, @NonNull RelativeLayout searchWidget) {
    this.rootView = rootView;
    this.exactSearch = exactSearch;
    this.searchHintText = searchHintText;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and addView handles attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing child, checked
    // as exact_search then search_hint_text.
    missingId: {
      id = R.id.exact_search;
      ImageView exactSearch = ViewBindings.findChildViewById(rootView, id);
      if (exactSearch == null) {
        break missingId;
      }

      id = R.id.search_hint_text;
      FreeAutoTextView searchHintText = ViewBindings.findChildViewById(rootView, id);
      if (searchHintText == null) {
        break missingId;
      }

      // searchWidget is the root itself, not a child, so it needs no lookup or null check;
      // rootView and searchWidget are the same object.
      RelativeLayout searchWidget = (RelativeLayout) rootView;

      // Both casts require the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new SearchWidgetBinding((RelativeLayout) rootView, exactSearch, searchHintText,
          searchWidget);
    }
    // Reached only through a break; getResourceName turns the missing id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
