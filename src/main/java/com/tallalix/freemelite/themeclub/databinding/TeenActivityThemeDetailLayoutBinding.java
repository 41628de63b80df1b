/*
 * Binds the views of the teen_activity_theme_detail_layout screen to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each required child by ID, casts it to its expected type,
 * throws on the first one that is absent, and passes them all to the constructor. The included
 * toolbar is not stored as a view but wrapped in its own ToolbarActivityLayoutBinding. Every field
 * is final, so a binding keeps the references found at bind time for its whole life.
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
 * View binding for the {@code teen_activity_theme_detail_layout} layout.
 */
public final class TeenActivityThemeDetailLayoutBinding implements ViewBinding {
  
  /**
   * The inflated root. getRoot returns this same object, and bind requires the root to be a
   * RelativeLayout.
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

  @NonNull
  public final LinearLayout llThemeData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final TextView setTheme;

  @NonNull
  public final TextView themeDataFileSize;

  @NonNull
  public final TextView themeDataTitle;

  @NonNull
  public final RecyclerView themePreviewRecy;

  /**
   * A nested binding for the included toolbar layout rather than a view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbar;

  @NonNull
  public final ImageView uninstallTheme;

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
   * @return The new {@link TeenActivityThemeDetailLayoutBinding}
   */
  @NonNull
  public static TeenActivityThemeDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. Attachment, when asked for, happens on the next lines, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.teen_activity_theme_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here ends in a
    // NullPointerException from addView.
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
   * @return The new {@link TeenActivityThemeDetailLayoutBinding}
   */
  @NonNull
  public static TeenActivityThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }
  
  /**
   * Stores the given views as they are, without checks; bind is the path that finds each one under
   * a single root.
   */
  public TeenActivityThemeDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull TextView cancleDown,
      @NonNull RelativeLayout dataLayout, @NonNull LinearLayout leftCancleContainer,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout llThemeData,
      @NonNull ProgressBar progress, @NonNull RelativeLayout setLayout, @NonNull TextView setTheme,
      @NonNull TextView themeDataFileSize, @NonNull TextView themeDataTitle,
      @NonNull RecyclerView themePreviewRecy, @NonNull ToolbarActivityLayoutBinding toolbar,
      @NonNull ImageView uninstallTheme) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.cancleDown = cancleDown;
    this.dataLayout = dataLayout;
    this.leftCancleContainer = leftCancleContainer;
    this.leftContainer = leftContainer;
    this.llThemeData = llThemeData;
    this.progress = progress;
    this.setLayout = setLayout;
    this.setTheme = setTheme;
    this.themeDataFileSize = themeDataFileSize;
    this.themeDataTitle = themeDataTitle;
    this.themePreviewRecy = themePreviewRecy;
    this.toolbar = toolbar;
    this.uninstallTheme = uninstallTheme;
  }

  /**
   * Binds the given {@link View} to a {@link TeenActivityThemeDetailLayoutBinding}.
   * Throws on the first required child view that is missing.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TeenActivityThemeDetailLayoutBinding bind(@NonNull View rootView) {
    // viewId is reassigned before each lookup so that, when a lookup fails, getResourceName
    // reports the ID that was just searched.
    int viewId;

    viewId = R.id.cancel_image;
    // findChildViewById searches below rootView, not rootView itself. If a view with this ID
    // exists but is not an ImageView, the cast throws ClassCastException instead of reaching the
    // null check.
    ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (cancelImage == null) {
      // The name comes back in package:type/entry form, so a missing cancel_image gives a message
      // ending in id/cancel_image. Lookups run in field order, so only the first missing view is
      // reported.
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

    viewId = R.id.ll_theme_data;
    LinearLayout llThemeData = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (llThemeData == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.progress;
    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
    if (progress == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.set_layout;
    RelativeLayout setLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (setLayout == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.set_theme;
    TextView setTheme = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (setTheme == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.theme_data_file_size;
    TextView themeDataFileSize = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (themeDataFileSize == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.theme_data_title;
    TextView themeDataTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (themeDataTitle == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.theme_preview_recy;
    RecyclerView themePreviewRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
    if (themePreviewRecy == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.toolbar_layout;
    // Fetched as a plain View because its concrete type is left to the nested binding.
    View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
    if (toolbarView == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    // Delegates the toolbar's own child lookups to ToolbarActivityLayoutBinding.bind, which runs
    // only after every earlier required view here has been found.
    ToolbarActivityLayoutBinding toolbar = ToolbarActivityLayoutBinding.bind(toolbarView);

    viewId = R.id.uninstall_theme;
    ImageView uninstallTheme = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (uninstallTheme == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // The root cast comes last, so a root that is not a RelativeLayout fails with
    // ClassCastException only after all child lookups have succeeded.
    return new TeenActivityThemeDetailLayoutBinding((RelativeLayout) rootView, 
        cancelImage,
        cancleDown,
        dataLayout,
        leftCancleContainer,
        leftContainer,
        llThemeData,
        progress,
        setLayout,
        setTheme,
        themeDataFileSize,
        themeDataTitle,
        themePreviewRecy, toolbar,
        uninstallTheme);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout held in rootView, typed more narrowly than the View the
    // ViewBinding interface promises.
    return rootView;
  }

}
