/*
 * Binds the rank_item_layout resource to typed fields for its LinearLayout root and nine
 * descendants. inflate creates the view tree and hands it to bind. bind takes the root as wrapper,
 * looks up the other views by id in a fixed order, and throws a NullPointerException naming the
 * first id not found. All views then go to the constructor, and rootLayout and wrapper both end up
 * holding the root.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RankItemLayoutBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is neither attached nor given container layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is forced to false so that bind works on the layout's own root. Attaching is then
		// done by addView below.
		View root = inflater.inflate(R.layout.rank_item_layout, parent, false);

		// A true attachToParent needs a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public RankItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout wrapper,
								  @NonNull FrameLayout previewLayout, @NonNull TextView textPreviewType,
								  @NonNull ImageView themeLabel, @NonNull ImageView themeMark,
								  @NonNull ShapeableImageView themePreview, @NonNull TextView themePrice,
								  @NonNull TextView themeTitle, @NonNull LinearLayout titleLayout) {
		this.rootLayout = rootLayout;
		this.wrapper = wrapper;
		this.previewLayout = previewLayout;
		this.textPreviewType = textPreviewType;
		this.themeLabel = themeLabel;
		this.themeMark = themeMark;
		this.themePreview = themePreview;
		this.themePrice = themePrice;
		this.themeTitle = themeTitle;
		this.titleLayout = titleLayout;
	}

	@NonNull
	public final LinearLayout wrapper;

	@NonNull
	public final FrameLayout previewLayout;

	@NonNull
	public final TextView textPreviewType;

	@NonNull
	public final ImageView themeLabel;

	@NonNull
	public final ImageView themeMark;

	@NonNull
	public final ShapeableImageView themePreview;

	@NonNull
	public final TextView themePrice;

	@NonNull
	public final TextView themeTitle;

	@NonNull
	public final LinearLayout titleLayout;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Unlike the lookups, the root cast comes first here. So a root that is not a LinearLayout
	 * fails with ClassCastException before any child is searched.
	 */
	@NonNull
	public static RankItemLayoutBinding bind(@NonNull View rootView) {
		int id;
		// wrapper is the root itself, since findChildViewById only searches children and would
		// never return the root.
		LinearLayout wrapper = (LinearLayout) rootView;

		// The previewLayout field is filled from the preview_layout_2 id, not from an id named
		// after the field. Renaming that id in the layout means changing this line too.
		id = R.id.preview_layout_2;
		FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
		if (previewLayout == null) {
			// Order decides the message. If both theme_price and title_layout are absent, only
			// theme_price is named, because bind throws before reaching title_layout.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.text_preview_type;
		TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
		if (textPreviewType == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_label;
		ImageView themeLabel = ViewBindings.findChildViewById(rootView, id);
		if (themeLabel == null) {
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

		id = R.id.title_layout;
		LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
		if (titleLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// rootView is passed twice, once cast for rootLayout and once as wrapper, so both fields
		// refer to the same view.
		return new RankItemLayoutBinding((LinearLayout) rootView, wrapper, previewLayout,
				textPreviewType, themeLabel, themeMark, themePreview,
				themePrice, themeTitle, titleLayout);
	}
}
