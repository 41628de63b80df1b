/*
 * Binds the ad close dialog layout to typed fields, one per child view with an id. Either inflate
 * loads the layout resource and passes its root to bind, or a caller passes an existing root
 * straight to bind. bind looks up all fourteen children in a fixed order. It either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find, so a binding never holds a null field.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdCloseDialogLayoutBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot. It is typed as LinearLayout
   * because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptAds;

  @NonNull
  public final TextView oneDay;

  @NonNull
  public final TextView oneDayDesc;

  /**
   * Fields with the prefixes oneDay, threeDay and otherDay come in sets of four: a LinearLayout, a
   * TextView, a Desc TextView and a RadioButton. Each is resolved on its own by id, not through
   * its LinearLayout.
   */
  @NonNull
  public final LinearLayout oneDayLayout;

  @NonNull
  public final RadioButton oneDayRadiobtn;

  @NonNull
  public final TextView otherDay;

  @NonNull
  public final TextView otherDayDesc;

  @NonNull
  public final LinearLayout otherDayLayout;

  @NonNull
  public final RadioButton otherDayRadiobtn;

  @NonNull
  public final TextView showAds;

  @NonNull
  public final TextView threeDay;

  @NonNull
  public final TextView threeDayDesc;

  @NonNull
  public final LinearLayout threeDayLayout;

  @NonNull
  public final RadioButton threeDayRadiobtn;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AdCloseDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptAds,
      @NonNull TextView oneDay, @NonNull TextView oneDayDesc, @NonNull LinearLayout oneDayLayout,
      @NonNull RadioButton oneDayRadiobtn, @NonNull TextView otherDay,
      @NonNull TextView otherDayDesc, @NonNull LinearLayout otherDayLayout,
      @NonNull RadioButton otherDayRadiobtn, @NonNull TextView showAds, @NonNull TextView threeDay,
      @NonNull TextView threeDayDesc, @NonNull LinearLayout threeDayLayout,
      @NonNull RadioButton threeDayRadiobtn) {
    this.rootView = rootView;
    this.acceptAds = acceptAds;
    this.oneDay = oneDay;
    this.oneDayDesc = oneDayDesc;
    this.oneDayLayout = oneDayLayout;
    this.oneDayRadiobtn = oneDayRadiobtn;
    this.otherDay = otherDay;
    this.otherDayDesc = otherDayDesc;
    this.otherDayLayout = otherDayLayout;
    this.otherDayRadiobtn = otherDayRadiobtn;
    this.showAds = showAds;
    this.threeDay = threeDay;
    this.threeDayDesc = threeDayDesc;
    this.threeDayLayout = threeDayLayout;
    this.threeDayRadiobtn = threeDayRadiobtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML are not turned into LayoutParams.
   * Use the three-argument form when the view will sit in a known container.
   */
  @NonNull
  public static AdCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply LayoutParams. It
    // also keeps the returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ad_close_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCloseDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.accept_ads;
      // findChildViewById searches only below rootView, so an id set on the root itself is not
      // found.
      TextView acceptAds = ViewBindings.findChildViewById(rootView, id);
      if (acceptAds == null) {
        break missingId;
      }

      id = R.id.one_day;
      TextView oneDay = ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.one_day_desc;
      TextView oneDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneDayDesc == null) {
        break missingId;
      }

      id = R.id.one_day_layout;
      LinearLayout oneDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneDayLayout == null) {
        break missingId;
      }

      id = R.id.one_day_radiobtn;
      RadioButton oneDayRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (oneDayRadiobtn == null) {
        break missingId;
      }

      id = R.id.other_day;
      TextView otherDay = ViewBindings.findChildViewById(rootView, id);
      if (otherDay == null) {
        break missingId;
      }

      id = R.id.other_day_desc;
      TextView otherDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (otherDayDesc == null) {
        break missingId;
      }

      id = R.id.other_day_layout;
      LinearLayout otherDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDayLayout == null) {
        break missingId;
      }

      id = R.id.other_day_radiobtn;
      RadioButton otherDayRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (otherDayRadiobtn == null) {
        break missingId;
      }

      id = R.id.show_ads;
      TextView showAds = ViewBindings.findChildViewById(rootView, id);
      if (showAds == null) {
        break missingId;
      }

      id = R.id.three_day;
      TextView threeDay = ViewBindings.findChildViewById(rootView, id);
      if (threeDay == null) {
        break missingId;
      }

      id = R.id.three_day_desc;
      TextView threeDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeDayDesc == null) {
        break missingId;
      }

      id = R.id.three_day_layout;
      LinearLayout threeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeDayLayout == null) {
        break missingId;
      }

      id = R.id.three_day_radiobtn;
      RadioButton threeDayRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDayRadiobtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than a missing-id error.
      return new AdCloseDialogLayoutBinding((LinearLayout) rootView, acceptAds, oneDay, oneDayDesc,
          oneDayLayout, oneDayRadiobtn, otherDay, otherDayDesc, otherDayLayout, otherDayRadiobtn,
          showAds, threeDay, threeDayDesc, threeDayLayout, threeDayRadiobtn);
    }
    // Example: if accept_ads and one_day exist but one_day_desc does not, the third lookup breaks
    // out. The message is then the fixed prefix followed by one_day_desc's full resource name, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
