/*
 * Rotates a list of strings through a TextSwitcher, sliding each new line in from the bottom and
 * the old line out at the top. A Handler bound to the creating thread's looper sends itself
 * messages with what 100. Each tick shows the next string, records it as viewText, then schedules
 * the next tick delayTime later. setTextList starts the cycle after 10 ms, onPause removes pending
 * ticks, onResume restarts them, and window focus changes call these two. Each path removes queued
 * ticks before posting so that only one chain of ticks runs.
 */
package com.tallalix.ringtone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.LogUtils;
import com.tallalix.ringtone.R;

import java.util.ArrayList;
import java.util.List;

public class FreeAutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory
{
	public Context context;
	public final int hintColor;
	public final int textColor;
	public int index = 0;
	public TextView textView;
	public int delayTime = 10000; // 滚动间隔时间,单位（毫秒）
	public List<String> textList = new ArrayList<>();
	public final int msgWhat = 100;
	public String viewText;
	public Handler handler = new Handler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg) {

			if (msg.what == msgWhat) {
				LogUtils.i("tn_searchbox", "handle mTextList.size() :" + textList.size());
				if (textList.size() > 0) {

					// Queued ticks are cleared before the next one is posted, so a tick posted
					// from elsewhere in the meantime does not start a second chain.
					if (handler.hasMessages(msgWhat)) handler.removeMessages(msgWhat);

					if (index < textList.size()) {
						LogUtils.i("tn_searchbox", "handle v2:" + (String) textList.get(index));
						setText((CharSequence) textList.get(index));
						setViewText((String) textList.get(index));
						index++;
					} else {
						index = 0;
					}
					LogUtils.i("tn_searchbox", "handle v2 hot_world_index :" + index);
					Message message = handler.obtainMessage();
					message.what = msgWhat;
					handler.sendMessageDelayed(message, delayTime);
				}
			}
			return false;
		}
	});

	public FreeAutoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// context must be set before initAnimations, because setFactory calls makeView, which
		// builds each TextView from this field.
		this.context = context;

		initAnimations();

		LogUtils.i("tn_search", "AutoTextView hot_world_index :" + index + ",delayTime = " + delayTime);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);
		hintColor = a.getColor(R.styleable.AutoTextView_hintTextColor,
				getResources().getColor(R.color.hint_tips_textcolor));
		textColor = a.getColor(R.styleable.AutoTextView_textColor,
				getResources().getColor(R.color.hint_tips_textcolor));
		LogUtils.i("tn_search", "AutoTextView mTextColor :" + textColor + ",t = " + textView);

		// setFactory has already built the switcher's two children before the colors were read, so
		// the colors are applied to them here.
		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = this.getChildAt(i);
			if (child instanceof TextView) {
				TextView tv = (TextView) child;
				tv.setTextColor(textColor);
				tv.setHintTextColor(hintColor);
			}
		}
	}

	public final void initAnimations() {
		setFactory(this);
		setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
		setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));
	}

	public String getViewText() {
		return viewText;
	}

	public void onPause() {
		// Passing null removes every pending message and callback on this handler.
		handler.removeCallbacksAndMessages(null);
		LogUtils.i("tn_searchbox", "onPause :" + this.hashCode());
	}

	public void onResume() {

		if (handler.hasMessages(msgWhat)) handler.removeMessages(msgWhat);

		LogUtils.i("tn_searchbox", "onResume :" + this.hashCode() + ", visibility:" + this.getVisibility());
		// A view that is not VISIBLE is not restarted, and the first tick after a resume waits a
		// full delayTime.
		if (this.getVisibility() == View.VISIBLE) {
			Message message = handler.obtainMessage();
			message.what = msgWhat;
			handler.sendMessageDelayed(message, delayTime);
		}
	}

	@Override
	public View makeView() {
		// setFactory calls this once for each child the switcher needs, so textView ends up
		// pointing at the last one made.
		textView = new TextView(context);
		textView.setBackground(null);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(R.dimen.hint_tips_textsize));
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setSingleLine();
		textView.setHint(getResources().getString(R.string.ring_search_hint));
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		textView.setLayoutParams(layoutParams);
		return textView;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		LogUtils.i("tn_search", "AutoTextView onWindowFocusChanged hasWindowFocus-->" + hasWindowFocus);
		if (hasWindowFocus) {
			onResume();
		} else {
			onPause();
		}
	}

	public void setTextList(List<String> mTextList) {
		// The list reference is stored as given. A null or empty list stops the rotation and keeps
		// the old list. index is not reset, so a new list continues from the old position, or
		// resets after one tick if it is shorter.
		handler.removeCallbacksAndMessages(null);

		if (mTextList != null && mTextList.size() != 0) {
			this.textList = mTextList;
			Message message = handler.obtainMessage();
			message.what = msgWhat;
			handler.sendMessageDelayed(message, 10);
		}
	}

	public void setViewText(String viewText) {
		this.viewText = viewText;
	}

}
