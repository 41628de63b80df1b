/*
 * Binds the setup_wizard_navbar_layout layout, a LinearLayout holding two NavButton children.
 * inflate builds the tree, and bind finds the back button and then the next button by ID. Both are
 * stored with the root in a holder with final fields. If either is missing, binding ends with a
 * NullPointerException that names the missing ID.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.necessarysplash.SetupWizardNavBar.NavButton;
import com.tallalix.newssource.R;

public final class SetupWizardNavbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names are shorter than the IDs they come from, setup_wizard_navbar_back and
   * setup_wizard_navbar_next. Search the layout by those IDs.
   */
  @NonNull
  public final NavButton navBack;

  @NonNull
  public final NavButton navNext;

  public SetupWizardNavbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NavButton navBack, @NonNull NavButton navNext) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.navNext = navNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupWizardNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupWizardNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false. When attachToParent is true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.setup_wizard_navbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupWizardNavbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Back is looked up before next, so a layout missing both reports the back ID.
      id = R.id.setup_wizard_navbar_back;
      // Each result is cast to NavButton on assignment. A plain view under either ID throws
      // ClassCastException instead of reaching the null check.
      NavButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.setup_wizard_navbar_next;
      NavButton navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SetupWizardNavbarLayoutBinding((LinearLayout) rootView, navBack, navNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
