/*
 * Gives typed access to the views of the pay_success_dialog_fragment layout, whose root is a
 * FrameLayout. inflate creates the tree and hands it to bind. bind resolves each required child by
 * id and throws a NullPointerException naming the first one that is absent. The constructor only
 * stores what bind found, and rootLayout and wrapper both refer to the root frame.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PaySuccessDialogFragmentBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootLayout;

	@NonNull
	public static PaySuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no container layout params and is not attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PaySuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is forced to false here so that bind gets the inflated root rather than the
		// parent. Attaching, if it was asked for, happens through addView below.
		View root = inflater.inflate(R.layout.pay_success_dialog_fragment, parent, false);

		// This branch requires a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public PaySuccessDialogFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView closeDialog,
											@NonNull FrameLayout wrapper, @NonNull TextView goApply,
											@NonNull ShapeableImageView ivContent,
											@NonNull TextView successSecondTitle, @NonNull TextView successTitle,
											@NonNull TextView themeName) {
		this.rootLayout = rootLayout;
		this.closeDialog = closeDialog;
		this.wrapper = wrapper;
		this.goApply = goApply;
		this.ivContent = ivContent;
		this.successSecondTitle = successSecondTitle;
		this.successTitle = successTitle;
		this.themeName = themeName;
	}

	@NonNull
	public final ImageView closeDialog;

	@NonNull
	public final FrameLayout wrapper;

	@NonNull
	public final TextView goApply;

	@NonNull
	public final ShapeableImageView ivContent;

	@NonNull
	public final TextView successSecondTitle;

	@NonNull
	public final TextView successTitle;

	@NonNull
	public final TextView themeName;

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootLayout;
	}

	/**
	 * close_dialog is looked up before the root is cast. So a root that is not a ViewGroup fails
	 * with the close_dialog missing-view message instead of a ClassCastException.
	 */
	@NonNull
	public static PaySuccessDialogFragmentBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.close_dialog;
		ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
		if (closeDialog == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// wrapper is the root itself, which is why it is cast here rather than searched for among
		// the children.
		FrameLayout wrapper = (FrameLayout) rootView;
		id = R.id.go_apply;
		TextView goApply = ViewBindings.findChildViewById(rootView, id);
		if (goApply == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.iv_content;
		ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
		if (ivContent == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.success_second_title;
		TextView successSecondTitle = ViewBindings.findChildViewById(rootView, id);
		if (successSecondTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.success_title;
		TextView successTitle = ViewBindings.findChildViewById(rootView, id);
		if (successTitle == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_name;
		TextView themeName = ViewBindings.findChildViewById(rootView, id);
		if (themeName == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root is cast a second time, so rootLayout and wrapper receive the same FrameLayout.
		return new PaySuccessDialogFragmentBinding((FrameLayout) rootView, closeDialog, wrapper, goApply, ivContent,
				successSecondTitle, successTitle, themeName);
	}
}
