/*
 * Gives typed access to the views of the wallpaper photo layout. inflate builds the tree from
 * R.layout.activity_wallpaper_photo_layout and passes it to bind. bind finds each required child
 * by id, binds the included toolbar through WallpaperToolbarLayoutBinding, and only then
 * constructs the instance. The first missing child ends the search with a NullPointerException
 * naming its id, and all fields are final references into one tree rooted at a RelativeLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityWallpaperPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Declared as a LinearLayout here, while the detail layout binds the same set_layout id as a
   * RelativeLayout; each binding follows the type declared in its own layout file.
   */
  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView setWallpaperText;

  /**
   * Found under R.id.system_w_recy, which differs from the field name.
   */
  @NonNull
  public final RecyclerView systemWallpaperRecy;

  @NonNull
  public final WallpaperToolbarLayoutBinding toolbarLayout;

  public ActivityWallpaperPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blurLayout, @NonNull ImageView imageBlur, @NonNull SeekBar seekBar,
      @NonNull LinearLayout setLayout, @NonNull TextView setWallpaperText,
      @NonNull RecyclerView systemWallpaperRecy, @NonNull WallpaperToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.imageBlur = imageBlur;
    this.seekBar = seekBar;
    this.setLayout = setLayout;
    this.setWallpaperText = setWallpaperText;
    this.systemWallpaperRecy = systemWallpaperRecy;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view itself only when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWallpaperPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blur_layout;
      LinearLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.image_blur;
      ImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      TextView setWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperText == null) {
        break missingId;
      }

      id = R.id.system_w_recy;
      RecyclerView systemWallpaperRecy = ViewBindings.findChildViewById(rootView, id);
      if (systemWallpaperRecy == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's own bind runs last here, so any failure inside it arises only after every
      // other view has been found.
      WallpaperToolbarLayoutBinding binding_toolbarLayout = WallpaperToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityWallpaperPhotoLayoutBinding((RelativeLayout) rootView, blurLayout,
          imageBlur, seekBar, setLayout, setWallpaperText, systemWallpaperRecy, binding_toolbarLayout);
    }
    // Reached only through a break, with id naming the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
