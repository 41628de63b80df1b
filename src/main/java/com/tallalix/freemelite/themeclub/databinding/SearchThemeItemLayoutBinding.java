/*
 * Wraps the search_theme_item_layout resource in a typed holder for its LinearLayout root, an
 * ImageView, a ShapeableImageView and a TextView. inflate builds the tree and calls bind. bind
 * finds the three children by id, throws a NullPointerException naming the first id not found, and
 * hands the views to the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class SearchThemeItemLayoutBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public static SearchThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, leaving the root detached and without container layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is forced to false so bind receives the layout's root. Attaching on request is
		// done by addView below.
		View root = inflater.inflate(R.layout.search_theme_item_layout, parent, false);

		// A true attachToParent requires a non-null parent, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public SearchThemeItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView themeMark,
										 @NonNull ShapeableImageView themePreview, @NonNull TextView themeTitle) {
		this.rootLayout = rootLayout;
		this.themeMark = themeMark;
		this.themePreview = themePreview;
		this.themeTitle = themeTitle;
	}

	@NonNull
	public final ImageView themeMark;

	@NonNull
	public final ShapeableImageView themePreview;

	@NonNull
	public final TextView themeTitle;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Checks run in the order theme_mark, theme_preview, theme_title. So a layout lacking the last
	 * two reports theme_preview.
	 */
	@NonNull
	public static SearchThemeItemLayoutBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.theme_mark;
		ImageView themeMark = ViewBindings.findChildViewById(rootView, id);
		if (themeMark == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_preview;
		ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
		if (themePreview == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_title;
		TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
		if (themeTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
		// three children were found.
		return new SearchThemeItemLayoutBinding((LinearLayout) rootView, themeMark, themePreview, themeTitle);
	}
}
