/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a LinearLayout holding an inflated
 * progress bar and title text, which the layout drives through the RefreshHeader callbacks.
 * onStateChanged changes the title as the user pulls, releases and waits. onFinish hides the
 * progress bar, shows a success or failure text and holds it for one second before the header
 * retracts. The None and PullDownToRefresh states show the progress bar again, so a bar hidden by
 * onFinish is visible on the next pull. The other callbacks are empty, so drag distance and colors
 * do not change the view.
 */
package com.tallalix.ringtone.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.ringtone.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.logging.Logger;

public class CustomHeaderView extends LinearLayout implements RefreshHeader
{
	public ProgressBar mProgressBar;
	public TextView mTitleText;

	public CustomHeaderView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.custom_header_layout, this, true);
		// Both views are looked up in custom_header_layout; if an id is missing the field stays
		// null and the state callbacks throw when they touch it.
		mProgressBar = findViewById(R.id.loading_progressbar);
		mTitleText = findViewById(R.id.srl_classics_title);
		//设置间隔
		Space space = new Space(context);
		// The 20dp square Space is added after the inflated children, so it comes after them in
		// this LinearLayout.
		addView(space, SmartUtil.dp2px(20), SmartUtil.dp2px(20));

		setMinimumHeight(SmartUtil.dp2px(60));
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
					 @NonNull RefreshState newState)
	{
		// States not listed here leave the progress bar and text as they are.
		switch (newState) {
			case None:
			case PullDownToRefresh:
				mProgressBar.setVisibility(View.VISIBLE);
				mTitleText.setText(getContext().getString(R.string.custom_header_pull_text));
				break;
			case Refreshing:
				mTitleText.setText(getContext().getString(R.string.custom_header_refresh_text));
				break;
			case ReleaseToRefresh:
				mTitleText.setText(getContext().getString(R.string.custom_header_release_text));
				break;
		}
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {

	}

	@NonNull
	@Override
	public SpinnerStyle getSpinnerStyle() {
		// Translate makes the layout move the header along with the content rather than stretch it
		// or keep it fixed in place.
		return SpinnerStyle.Translate;
	}

	@NonNull
	@Override
	public View getView() {
		return this;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onHorizontalDrag(float percent, int offset, int height) {

	}

	@Override
	public boolean isSupportHorizontalDrag() {
		return false;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

	}

	@SuppressLint("RestrictedApi")
	@Override
	public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isFinish)
	{
		Logger.verbose("refresh_header", ">>>>>>onFinish success = " + isFinish);
		mProgressBar.setVisibility(View.GONE);
		if (isFinish) {
			mTitleText.setText(getContext().getString(R.string.custom_header_success_text));
		} else {
			mTitleText.setText(getContext().getString(R.string.custom_header_fail_text));
		}

		// The layout waits this many milliseconds before retracting the header, so the success or
		// failure text stays visible for one second.
		return 1000;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void setPrimaryColors(int... colors) {

	}
}
