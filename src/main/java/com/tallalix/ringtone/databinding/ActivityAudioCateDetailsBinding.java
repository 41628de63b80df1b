/*
 * Binds the activity_audio_cate_details layout to typed view fields. inflate creates the view tree
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * looks up each required child by ID and throws NullPointerException naming the first ID it cannot
 * find. The root LinearLayout fills both rootView and contentLayout.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class ActivityAudioCateDetailsBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cateTitle;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No null checks here; only bind ensures each argument refers to a found view.
   */
  public ActivityAudioCateDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cateTitle, @NonNull FragmentContainerView container,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.cateTitle = cateTitle;
    this.container = container;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does it instead, so passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_cate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cate_title;
      TextView cateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateTitle == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // contentLayout is the root itself, so no lookup or check is needed; a root of another type
      // throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAudioCateDetailsBinding((LinearLayout) rootView, back, cateTitle,
          container, contentLayout, toolbar);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
