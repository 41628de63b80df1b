/*
 * Gives typed access to the three required children of the permissionx_rationale layout: an
 * ImageView and two TextViews under a RelativeLayout root. inflate produces the tree and passes it
 * to bind. bind finds each child by id, throws a NullPointerException naming the first one not
 * found, and hands the views to the constructor.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class PermissionxRationaleBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public static PermissionxRationaleBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent: the root gets no container layout params and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PermissionxRationaleBinding inflate(@NonNull LayoutInflater inflater,
													  @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is forced off so that bind receives the layout root. Attaching on request is done
		// by addView below, which needs a non-null parent.
		View root = inflater.inflate(R.layout.permissionx_rationale, parent, false);

		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public PermissionxRationaleBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView appIcon,
										@NonNull TextView message, @NonNull TextView title) {
		this.rootLayout = rootLayout;
		this.appIcon = appIcon;
		this.message = message;
		this.title = title;
	}

	@NonNull
	public final ImageView appIcon;

	@NonNull
	public final TextView message;

	@NonNull
	public final TextView title;

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	/**
	 * The lookups run in the order app_icon, message, title. If a layout lacks both message and
	 * title, only message is reported.
	 */
	@NonNull
	public static PermissionxRationaleBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.app_icon;
		ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
		if (appIcon == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.message;
		TextView message = ViewBindings.findChildViewById(rootView, id);
		if (message == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.title;
		TextView title = ViewBindings.findChildViewById(rootView, id);
		if (title == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The cast succeeds only when the root is a RelativeLayout; any other ViewGroup root
		// throws ClassCastException here, after all three children were found.
		return new PermissionxRationaleBinding((RelativeLayout) rootView, appIcon, message, title);
	}
}
