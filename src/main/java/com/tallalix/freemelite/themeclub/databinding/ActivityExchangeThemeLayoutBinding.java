/*
 * Binds the activity_exchange_theme_layout resource to typed fields. They cover an exchange input
 * area (an EditText, a divider view, a paste layout and a TextView that triggers the action), a
 * title, a RelativeLayout container, a RecyclerView, a data LinearLayout and an included toolbar.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves ten children
 * in a fixed order and throws on the first one missing. A returned binding therefore has every
 * field non-null. getRoot returns the outer LinearLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityExchangeThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView doExchange;

  @NonNull
  public final LinearLayout exchange;

  /**
   * Declared as EditText, so the view under exchange_edit_text must be an EditText or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final EditText exchangeEditText;

  /**
   * Typed as a plain View, so any view class under exchange_line_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View exchangeLineView;

  @NonNull
  public final LinearLayout exchangePasteLayout;

  @NonNull
  public final RecyclerView exchangeThemeRecy;

  @NonNull
  public final TextView exchangeTitle;

  /**
   * exchangeView is a RelativeLayout, while exchange is a LinearLayout. The two are distinct views
   * with different ids.
   */
  @NonNull
  public final RelativeLayout exchangeView;

  /**
   * Nested binding for the included toolbar; its views are accessed through this object.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  public ActivityExchangeThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView doExchange,
      @NonNull LinearLayout exchange, @NonNull EditText exchangeEditText,
      @NonNull View exchangeLineView, @NonNull LinearLayout exchangePasteLayout,
      @NonNull RecyclerView exchangeThemeRecy, @NonNull TextView exchangeTitle,
      @NonNull RelativeLayout exchangeView, @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.doExchange = doExchange;
    this.exchange = exchange;
    this.exchangeEditText = exchangeEditText;
    this.exchangeLineView = exchangeLineView;
    this.exchangePasteLayout = exchangePasteLayout;
    this.exchangeThemeRecy = exchangeThemeRecy;
    this.exchangeTitle = exchangeTitle;
    this.exchangeView = exchangeView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the view returned is this layout's root. If attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_exchange_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeThemeLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each of the ten lookups, so after a break it names the first absent view.
    int id;
    // A break from this block skips construction entirely. The method either returns a complete
    // binding or throws; it never returns a partial one.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Lookups follow this order: data_layout, do_exchange, exchange, exchange_edit_text,
      // exchange_line_view, exchange_paste_layout, exchange_theme_recy, exchange_title,
      // exchange_view, toolbar_layout.
      id = R.id.do_exchange;
      TextView doExchange = ViewBindings.findChildViewById(rootView, id);
      if (doExchange == null) {
        break missingId;
      }

      id = R.id.exchange;
      LinearLayout exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_edit_text;
      EditText exchangeEditText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEditText == null) {
        break missingId;
      }

      id = R.id.exchange_line_view;
      View exchangeLineView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLineView == null) {
        break missingId;
      }

      id = R.id.exchange_paste_layout;
      LinearLayout exchangePasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangePasteLayout == null) {
        break missingId;
      }

      id = R.id.exchange_theme_recy;
      RecyclerView exchangeThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (exchangeThemeRecy == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.exchange_view;
      RelativeLayout exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs last. The toolbar's own children are checked only after all nine other views have
      // been found.
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      // rootView is cast to LinearLayout only here, after every lookup has passed.
      return new ActivityExchangeThemeLayoutBinding((LinearLayout) rootView, dataLayout, doExchange,
          exchange, exchangeEditText, exchangeLineView, exchangePasteLayout, exchangeThemeRecy,
          exchangeTitle, exchangeView, binding_toolbarLayout);
    }
    // For example, if exchange_paste_layout is missing, id still equals
    // R.id.exchange_paste_layout, and the message ends with id/exchange_paste_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
