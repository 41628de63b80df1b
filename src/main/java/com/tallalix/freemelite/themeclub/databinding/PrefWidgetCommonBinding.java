/*
 * Wraps the pref_widget_common layout so its LinearLayout root, one TextView and one ImageView can
 * be reached as typed fields. inflate builds the tree, and bind finds both children by id. bind
 * throws a NullPointerException naming the first id it could not find, and otherwise passes the
 * views to the constructor.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class PrefWidgetCommonBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public static PrefWidgetCommonBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is detached and has no container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PrefWidgetCommonBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attach off gives the root layout params from that parent while
		// bind still receives the root. A true attachToParent then needs a non-null parent for
		// addView.
		View root = inflater.inflate(R.layout.pref_widget_common, parent, false);

		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public PrefWidgetCommonBinding(@NonNull LinearLayout rootLayout, @NonNull TextView endText,
									@NonNull ImageView imageView) {
		this.rootLayout = rootLayout;
		this.endText = endText;
		this.imageView = imageView;
	}

	@NonNull
	public final TextView endText;

	@NonNull
	public final ImageView imageView;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * end_text is checked before imageView, so a layout lacking both reports end_text.
	 */
	@NonNull
	public static PrefWidgetCommonBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.end_text;
		TextView endText = ViewBindings.findChildViewById(rootView, id);
		if (endText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.imageView;
		ImageView imageView = ViewBindings.findChildViewById(rootView, id);
		if (imageView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// A root that is not a LinearLayout throws ClassCastException here, even when both
		// children were found.
		return new PrefWidgetCommonBinding((LinearLayout) rootView, endText, imageView);
	}
}
