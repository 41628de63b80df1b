/*
 * Binds the views of the teen_activity_wallpaper_detail_layout screen to typed final fields.
 * Either inflate overload inflates that layout and forwards its root to bind. bind resolves each
 * required child by ID in field order, casts it, and stops with an exception at the first that is
 * absent. The included toolbar becomes a nested WallpaperToolbarLayoutBinding instead of a plain
 * view. Every field is final, so a binding keeps the references found at bind time for its whole
 * life.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

/**
 * View binding for the {@code teen_activity_wallpaper_detail_layout} layout.
 */
public final class TeenActivityWallpaperDetailLayoutBinding implements ViewBinding {
  
  /**
   * The same object getRoot returns; bind casts the inflated root to RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView cancleDown;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final LinearLayout leftCancleContainer;

  @NonNull
  public final RelativeLayout leftContainer;

  /**
   * Typed as a RelativeLayout, so the view carrying the ll_after_content ID must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAfterContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView scrollWallpaper;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final TextView setWallpaper;

  /**
   * A nested binding for the included toolbar, so its child views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final WallpaperToolbarLayoutBinding toolbar;

  /**
   * Filled from the uninstall_theme ID, the same ID name the theme detail binding uses for its
   * field of the same name.
   */
  @NonNull
  public final ImageView uninstallTheme;

  @NonNull
  public final RecyclerView wallpaperRecy;

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   * @param parent
   *        The parent the inflated root is added to when {@code attachToParent} is true.
   * @param attachToParent
   *        True to add the inflated root to {@code parent}.
   *
   * @return The new {@link TeenActivityWallpaperDetailLayoutBinding}
   */
  @NonNull
  public static TeenActivityWallpaperDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent still gives the root layout params
    // derived from parent. Adding it manually afterwards keeps the returned root as the layout's
    // own view, which bind needs.
    View root = inflater.inflate(R.layout.teen_activity_wallpaper_detail_layout, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new standalone view hierarchy from the LayoutInflater.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   *
   * @return The new {@link TeenActivityWallpaperDetailLayoutBinding}
   */
  @NonNull
  public static TeenActivityWallpaperDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached hierarchy.
    return inflate(inflater, null, false);
  }
  
  /**
   * Assigns the arguments directly, with no checks; code that builds a binding by hand bypasses
   * the lookups bind performs.
   */
  public TeenActivityWallpaperDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull TextView cancleDown,
      @NonNull RelativeLayout dataLayout, @NonNull LinearLayout leftCancleContainer,
      @NonNull RelativeLayout leftContainer, @NonNull RelativeLayout llAfterContent,
      @NonNull ProgressBar progress, @NonNull ImageView scrollWallpaper,
      @NonNull RelativeLayout setLayout, @NonNull TextView setWallpaper,
      @NonNull WallpaperToolbarLayoutBinding toolbar, @NonNull ImageView uninstallTheme,
      @NonNull RecyclerView wallpaperRecy) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.cancleDown = cancleDown;
    this.dataLayout = dataLayout;
    this.leftCancleContainer = leftCancleContainer;
    this.leftContainer = leftContainer;
    this.llAfterContent = llAfterContent;
    this.progress = progress;
    this.scrollWallpaper = scrollWallpaper;
    this.setLayout = setLayout;
    this.setWallpaper = setWallpaper;
    this.toolbar = toolbar;
    this.uninstallTheme = uninstallTheme;
    this.wallpaperRecy = wallpaperRecy;
  }

  /**
   * Binds the given {@link View} to a {@link TeenActivityWallpaperDetailLayoutBinding}.
   * Throws on the first required child view that is missing.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TeenActivityWallpaperDetailLayoutBinding bind(@NonNull View rootView) {
    // One shared variable holds the ID being resolved, so each failure message names exactly the
    // lookup that failed.
    int viewId;

    viewId = R.id.cancel_image;
    // Searches rootView's descendants only. A null result means no view with this ID is below the
    // root; a view of another class triggers ClassCastException at the cast.
    ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (cancelImage == null) {
      // getResourceName turns the numeric ID into its package:type/entry name. For example, a
      // layout lacking scroll_wallpaper gives a message ending in id/scroll_wallpaper. Views after
      // the failing one are never looked up.
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.cancle_down;
    TextView cancleDown = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (cancleDown == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.data_layout;
    RelativeLayout dataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (dataLayout == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.left_cancle_container;
    LinearLayout leftCancleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (leftCancleContainer == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.left_container;
    RelativeLayout leftContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (leftContainer == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.ll_after_content;
    RelativeLayout llAfterContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (llAfterContent == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.progress;
    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
    if (progress == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.scroll_wallpaper;
    ImageView scrollWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (scrollWallpaper == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.set_layout;
    RelativeLayout setLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (setLayout == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.set_wallpaper;
    TextView setWallpaper = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (setWallpaper == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.toolbar_layout;
    // Looked up as a plain View, since the nested binding decides the toolbar's concrete type.
    View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
    if (toolbarView == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    // The toolbar's inner lookups happen inside WallpaperToolbarLayoutBinding.bind, after all
    // earlier views here have been found.
    WallpaperToolbarLayoutBinding toolbar = WallpaperToolbarLayoutBinding.bind(toolbarView);

    viewId = R.id.uninstall_theme;
    ImageView uninstallTheme = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (uninstallTheme == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.wallpaper_recy;
    RecyclerView wallpaperRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
    if (wallpaperRecy == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // Casting rootView is the final step, so a non-RelativeLayout root fails with
    // ClassCastException only once every child lookup has passed.
    return new TeenActivityWallpaperDetailLayoutBinding((RelativeLayout) rootView, 
        cancelImage,
        cancleDown,
        dataLayout,
        leftCancleContainer,
        leftContainer,
        llAfterContent,
        progress,
        scrollWallpaper,
        setLayout,
        setWallpaper, toolbar,
        uninstallTheme,
        wallpaperRecy);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the stored RelativeLayout, a narrower type than the View the ViewBinding
    // interface requires.
    return rootView;
  }

}
