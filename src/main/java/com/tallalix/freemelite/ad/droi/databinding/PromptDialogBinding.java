/*
 * Holds typed references to the text input and text label of the prompt_dialog resource under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which returns an instance only
 * if both children are found; otherwise it throws, naming the first missing id.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

/**
 * A view binding is a class that contains direct references to all views in a layout
 * that have an ID. This allows for type safe access to views.
 */
public final class PromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextPROM;

  @NonNull
  public final TextView TextViewPROM;

  /**
   * Called only by bind, after both views have passed their null checks.
   */
  private PromptDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText EditTextPROM,
      @NonNull TextView TextViewPROM) {
    this.rootView = rootView;
    this.EditTextPROM = EditTextPROM;
    this.TextViewPROM = TextViewPROM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog root; attaching is done
    // by addView when asked.
    View root = inflater.inflate(R.layout.prompt_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // EditText_PROM is checked before TextView_PROM, so when both are missing the error names
    // EditText_PROM.
    missingId: {
      id = R.id.EditText_PROM;
      EditText EditTextPROM = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPROM == null) {
        break missingId;
      }

      id = R.id.TextView_PROM;
      TextView TextViewPROM = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPROM == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException.
      return new PromptDialogBinding((LinearLayout) rootView, EditTextPROM, TextViewPROM);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
