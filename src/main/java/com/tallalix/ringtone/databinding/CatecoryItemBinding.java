/*
 * Binds the catecory_item resource, a RelativeLayout holding one ShapeableImageView and two
 * TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind checks the
 * three children in order and returns a binding only when all of them exist; otherwise it throws
 * with the resource name of the first one missing.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CatecoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView cateImg;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final TextView cateNameRing;

  public CatecoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView cateImg,
      @NonNull TextView cateName, @NonNull TextView cateNameRing) {
    this.rootView = rootView;
    this.cateImg = cateImg;
    this.cateName = cateName;
    this.cateNameRing = cateNameRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatecoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatecoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the item's own root; when attachToParent
    // is true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.catecory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatecoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cate_img, cate_name, cate_name_ring; each one overwrites id before searching, so
    // after a break id holds the child that was not found.
    missingId: {
      id = R.id.cate_img;
      ShapeableImageView cateImg = ViewBindings.findChildViewById(rootView, id);
      if (cateImg == null) {
        break missingId;
      }

      id = R.id.cate_name;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.cate_name_ring;
      TextView cateNameRing = ViewBindings.findChildViewById(rootView, id);
      if (cateNameRing == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a RelativeLayout this
      // throws ClassCastException even though all three children were found.
      return new CatecoryItemBinding((RelativeLayout) rootView, cateImg, cateName, cateNameRing);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing
    // cate_name yields a message ending in "id/cate_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
