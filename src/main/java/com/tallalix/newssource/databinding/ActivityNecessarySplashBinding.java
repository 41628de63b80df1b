/*
 * Typed holder for the views of R.layout.activity_necessary_splash: a ConstraintLayout root with
 * two FrameLayouts, four TextViews, a CheckBox, a RecyclerView, an inner ConstraintLayout and an
 * included navbar layout. inflate creates the tree and passes the root to bind, which checks the
 * children in a fixed order and stops at the first missing one. The included navbar is not stored
 * as a view; its root is passed to SetupWizardNavbarLayoutBinding.bind, and the resulting nested
 * binding is kept instead. Every field is non-null once construction succeeds.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class ActivityNecessarySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionHead;

  @NonNull
  public final TextView actionHeadJump;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout setupContainer;

  /**
   * Nested binding for the included layout; its own views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final SetupWizardNavbarLayoutBinding setupWizardNavbar;

  @NonNull
  public final TextView titleHead;

  @NonNull
  public final ConstraintLayout topContainer;

  public ActivityNecessarySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionHead, @NonNull TextView actionHeadJump,
      @NonNull CheckBox checkBox, @NonNull TextView checkText, @NonNull TextView checkTextView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout setupContainer,
      @NonNull SetupWizardNavbarLayoutBinding setupWizardNavbar, @NonNull TextView titleHead,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.actionHead = actionHead;
    this.actionHeadJump = actionHeadJump;
    this.checkBox = checkBox;
    this.checkText = checkText;
    this.checkTextView = checkTextView;
    this.recyclerView = recyclerView;
    this.setupContainer = setupContainer;
    this.setupWizardNavbar = setupWizardNavbar;
    this.titleHead = titleHead;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNecessarySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNecessarySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_necessary_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNecessarySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the assignments below, so when two views are missing the error
    // names the one checked first, such as action_head before title_head.
    missingId: {
      id = R.id.action_head;
      FrameLayout actionHead = ViewBindings.findChildViewById(rootView, id);
      if (actionHead == null) {
        break missingId;
      }

      id = R.id.action_head_jump;
      TextView actionHeadJump = ViewBindings.findChildViewById(rootView, id);
      if (actionHeadJump == null) {
        break missingId;
      }

      // R.id.checkBox, R.id.checkText and R.id.check_textView are three separate ids, and each
      // must be present in the layout.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.check_textView;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setup_container;
      FrameLayout setupContainer = ViewBindings.findChildViewById(rootView, id);
      if (setupContainer == null) {
        break missingId;
      }

      id = R.id.setup_wizard_navbar_layout;
      // The include is looked up as a plain View by the id it has in this layout, and only then is
      // it wrapped in its own binding.
      View setupWizardNavbar = ViewBindings.findChildViewById(rootView, id);
      if (setupWizardNavbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind is thrown from there and is not caught here, so its
      // message names an id from the navbar layout, not from this one.
      SetupWizardNavbarLayoutBinding binding_setupWizardNavbar = SetupWizardNavbarLayoutBinding.bind(setupWizardNavbar);

      id = R.id.title_head;
      TextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the nested binding is passed in place of the raw
      // included view.
      return new ActivityNecessarySplashBinding((ConstraintLayout) rootView, actionHead,
          actionHeadJump, checkBox, checkText, checkTextView, recyclerView, setupContainer,
          binding_setupWizardNavbar, titleHead, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
