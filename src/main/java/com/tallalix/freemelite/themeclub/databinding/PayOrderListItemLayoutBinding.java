/*
 * Turns the pay_order_list_item_layout resource into one object that holds typed references to its
 * views. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id and stops with a NullPointerException at the first one it cannot find, then
 * passes the views it found to the constructor. The root RelativeLayout is stored twice, as
 * rootLayout and as wrapper, so those two fields hold the same object. Every field is final and
 * set once, so a binding never points at other views later.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PayOrderListItemLayoutBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * Inflates without a parent, so the root gets no layout params from a container and is left
	 * detached.
	 */
	@NonNull
	public static PayOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PayOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent while forcing attach to false lets the inflater work out the root's
		// layout params against that parent without adding the root to it. Attaching is done
		// separately below, so bind always receives the layout's own root and not the parent.
		View root = inflater.inflate(R.layout.pay_order_list_item_layout, parent, false);

		// A true attachToParent needs a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	public PayOrderListItemLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView copy,
										  @NonNull RelativeLayout copyContainer, @NonNull TextView dd,
										  @NonNull RelativeLayout wrapper, @NonNull TextView orderId,
										  @NonNull TextView payPrice, @NonNull TextView payWay,
										  @NonNull TextView sourceName,
										  @NonNull ShapeableImageView themePreview,
										  @NonNull TextView time) {
		this.rootLayout = rootLayout;
		this.copy = copy;
		this.copyContainer = copyContainer;
		this.dd = dd;
		this.wrapper = wrapper;
		this.orderId = orderId;
		this.payPrice = payPrice;
		this.payWay = payWay;
		this.sourceName = sourceName;
		this.themePreview = themePreview;
		this.time = time;
	}

	@NonNull
	public final TextView copy;

	@NonNull
	public final RelativeLayout copyContainer;

	@NonNull
	public final TextView dd;

	@NonNull
	public final RelativeLayout wrapper;

	@NonNull
	public final TextView orderId;

	@NonNull
	public final TextView payPrice;

	@NonNull
	public final TextView payWay;

	@NonNull
	public final TextView sourceName;

	@NonNull
	public final ShapeableImageView themePreview;

	@NonNull
	public final TextView time;

	/**
	 * Narrows the ViewBinding return type to the layout's real root class, so callers need no
	 * cast.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Accepts any root that is already inflated. A root that is not a RelativeLayout ends in an
	 * exception, either a missing-view NullPointerException or a ClassCastException at the casts
	 * below.
	 */
	@NonNull
	public static PayOrderListItemLayoutBinding bind(@NonNull View rootView) {
		// One id variable is reused for every lookup, so the thrown message can name whichever
		// resource failed.
		int id;
		id = R.id.copy;
		// findChildViewById searches the root's descendants but not the root itself, and returns
		// null when nothing matches.
		TextView copy = ViewBindings.findChildViewById(rootView, id);
		if (copy == null) {
			// Checks run in a fixed order, so a layout lacking both pay_price and time reports
			// only pay_price; the check for time is never reached.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.copy_container;
		RelativeLayout copyContainer = ViewBindings.findChildViewById(rootView, id);
		if (copyContainer == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.dd;
		TextView dd = ViewBindings.findChildViewById(rootView, id);
		if (dd == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root is taken directly as wrapper instead of being searched for, because the child
		// lookup can never match the root itself.
		RelativeLayout wrapper = (RelativeLayout) rootView;
		id = R.id.order_id;
		TextView orderId = ViewBindings.findChildViewById(rootView, id);
		if (orderId == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.pay_price;
		TextView payPrice = ViewBindings.findChildViewById(rootView, id);
		if (payPrice == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.pay_way;
		TextView payWay = ViewBindings.findChildViewById(rootView, id);
		if (payWay == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.source_name;
		TextView sourceName = ViewBindings.findChildViewById(rootView, id);
		if (sourceName == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.theme_preview;
		ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
		if (themePreview == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		id = R.id.time;
		TextView time = ViewBindings.findChildViewById(rootView, id);
		if (time == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// rootView is cast again for rootLayout, which hands the constructor the same instance for
		// both root parameters.
		return new PayOrderListItemLayoutBinding((RelativeLayout) rootView, copy, copyContainer,
				dd, wrapper, orderId, payPrice, payWay, sourceName, themePreview,
				time);
	}
}
