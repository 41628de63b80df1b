/*
 * Binds the recommend_theme_item_layout resource to typed fields: a LinearLayout root plus seven
 * required descendants. inflate creates the tree and calls bind. bind resolves every descendant by
 * id, stops with a NullPointerException naming the first id not found, and passes the views to the
 * constructor. Fields are final, so one binding stays tied to one inflated tree.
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

public final class RecommendThemeItemLayoutBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public static RecommendThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root receives no container layout params and is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RecommendThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against the parent without attaching lets the root pick up that parent's
		// layout params while bind still gets the root itself.
		View root = inflater.inflate(R.layout.recommend_theme_item_layout, parent, false);

		// This branch needs a non-null parent, since addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public RecommendThemeItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textPreviewType,
											@NonNull ImageView themeMark,
											@NonNull ShapeableImageView themePreview, @NonNull TextView themePrice,
											@NonNull TextView themeTitle, @NonNull TextView themeType,
											@NonNull LinearLayout titleLayout) {
		this.rootLayout = rootLayout;
		this.textPreviewType = textPreviewType;
		this.themeMark = themeMark;
		this.themePreview = themePreview;
		this.themePrice = themePrice;
		this.themeTitle = themeTitle;
		this.themeType = themeType;
		this.titleLayout = titleLayout;
	}

	@NonNull
	public final TextView textPreviewType;

	@NonNull
	public final ImageView themeMark;

	@NonNull
	public final ShapeableImageView themePreview;

	@NonNull
	public final TextView themePrice;

	@NonNull
	public final TextView themeTitle;

	@NonNull
	public final TextView themeType;

	@NonNull
	public final LinearLayout titleLayout;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Suited to rebinding a root that was inflated earlier. The root must be a LinearLayout for
	 * the final cast to succeed.
	 */
	@NonNull
	public static RecommendThemeItemLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Lookups follow a fixed order from text_preview_type to title_layout, and only the first
		// absent id is ever reported.
		id = R.id.text_preview_type;
		TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
		if (textPreviewType == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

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

		id = R.id.theme_price;
		TextView themePrice = ViewBindings.findChildViewById(rootView, id);
		if (themePrice == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_title;
		TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
		if (themeTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// theme_type is the one view this item has beyond the common theme fields. A layout
		// without it fails here, after the five earlier lookups have succeeded.
		id = R.id.theme_type;
		TextView themeType = ViewBindings.findChildViewById(rootView, id);
		if (themeType == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.title_layout;
		LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
		if (titleLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// A root that is not a LinearLayout throws ClassCastException here, after every child
		// lookup has passed.
		return new RecommendThemeItemLayoutBinding((LinearLayout) rootView, textPreviewType, themeMark,
				themePreview, themePrice, themeTitle, themeType, titleLayout);
	}
}
