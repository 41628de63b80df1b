/*
 * Binds the activity_testring layout, an app bar with a toolbar above a fragment container, to
 * typed view fields. inflate builds the view tree unattached, adds it to the parent only when
 * asked, and passes it to bind. bind looks up three required children by ID and throws
 * NullPointerException naming the first missing one, then casts the root to LinearLayout.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTestringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView fragmentcontainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No checks here; bind is what guarantees every view was found.
   */
  public ActivityTestringBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FragmentContainerView fragmentcontainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentcontainer = fragmentcontainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestringBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attachment, so root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below attaches, and throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_testring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, and id keeps the ID that failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragmentcontainer;
      FragmentContainerView fragmentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityTestringBinding((LinearLayout) rootView, appbar, fragmentcontainer,
          toolbar);
    }
    // Turns the failed ID into its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
