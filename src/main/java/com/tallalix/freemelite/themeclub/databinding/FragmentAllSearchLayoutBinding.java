/*
 * Holds typed references to the views of fragment_all_search_layout, so callers reach them as
 * fields instead of searching the view tree themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by ID, wraps the more_audio child
 * in its own MoreTitleLayoutBinding, and builds the instance. If any child is absent, bind fails
 * as a whole and no partial binding is returned. All fields are final and are set once by the
 * constructor.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.SearchThemeView;
import com.tallalix.ringtone.view.SearchVideoView;

public final class FragmentAllSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * This is the binding for the included view with ID more_audio, not a view itself; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final MoreTitleLayoutBinding moreTitle;

  @NonNull
  public final LinearLayout searchAudioLayout;

  @NonNull
  public final SearchVideoView searchLiveWallpaperView;

  @NonNull
  public final SearchThemeView searchThemeView;

  @NonNull
  public final SearchThemeView searchWallpaperView;

  /**
   * Stores the references as given, with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public FragmentAllSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audioRecyclerView, @NonNull NestedScrollView dataLayout,
      @NonNull MoreTitleLayoutBinding moreTitle, @NonNull LinearLayout searchAudioLayout,
      @NonNull SearchVideoView searchLiveWallpaperView,
      @NonNull SearchThemeView searchThemeView, @NonNull SearchThemeView searchWallpaperView) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
    this.dataLayout = dataLayout;
    this.moreTitle = moreTitle;
    this.searchAudioLayout = searchAudioLayout;
    this.searchLiveWallpaperView = searchLiveWallpaperView;
    this.searchThemeView = searchThemeView;
    this.searchWallpaperView = searchWallpaperView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately by addView below, so a
    // true attachToParent with a null parent throws at addView. Passing parent still lets the
    // inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_all_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in check order. For example, if audio_recycler_view is found but data_layout is
    // absent, id holds R.id.data_layout when control reaches the error message.
    missingId: {
      id = R.id.audio_recycler_view;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.data_layout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.more_audio;
      View moreAudio = ViewBindings.findChildViewById(rootView, id);
      if (moreAudio == null) {
        break missingId;
      }
      // The nested view is bound as soon as it is found and before the later lookups run; if a
      // later view turns out to be missing, this binding is simply dropped.
      MoreTitleLayoutBinding binding_moreTitle = MoreTitleLayoutBinding.bind(moreAudio);

      id = R.id.search_audio_layout;
      LinearLayout searchAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAudioLayout == null) {
        break missingId;
      }

      id = R.id.search_live_wallpaper_layout;
      SearchVideoView searchLiveWallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (searchLiveWallpaperView == null) {
        break missingId;
      }

      id = R.id.search_theme_layout;
      SearchThemeView searchThemeView = ViewBindings.findChildViewById(rootView, id);
      if (searchThemeView == null) {
        break missingId;
      }

      id = R.id.search_wallpaper_layout;
      SearchThemeView searchWallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (searchWallpaperView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllSearchLayoutBinding((LinearLayout) rootView, audioRecyclerView,
          dataLayout, binding_moreTitle, searchAudioLayout, searchLiveWallpaperView,
          searchThemeView, searchWallpaperView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
