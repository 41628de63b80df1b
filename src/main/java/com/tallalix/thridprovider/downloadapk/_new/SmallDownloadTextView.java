/*
 * Text view whose label follows a DownloadTag set as its view tag. setTag stores the tag and then
 * maps its status number to a string resource. When called off the main thread, both steps are
 * moved onto the handler.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tallalix.newssource.R;

import app.notify.DownloadTag;

public class SmallDownloadTextView extends AppCompatTextView {
	/**
	 * Built with no explicit looper, so it posts to the looper of the thread that constructs the
	 * view.
	 */
	private Handler mHander = new Handler();

    public SmallDownloadTextView(Context context) {
        super(context);
    }

    public SmallDownloadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTag(final Object tag) {
    	if (Looper.myLooper() != Looper.getMainLooper()) {
    		mHander.post(new Runnable() {
				@Override
				public void run() {
					SmallDownloadTextView.super.setTag(tag);
					updateInstallView();
				}
    		});
    	} else {
    		super.setTag(tag);
    		updateInstallView();
    	}
    }

    /**
     * A null tag leaves the text unchanged, and a non-null tag must be a DownloadTag. Statuses 2
     * and 3 both show installing, and any status outside 1 to 7 shows install_1.
     */
    private void updateInstallView() {
        Object tag = getTag();
        if (tag != null) {
            int status = ((DownloadTag) tag).getTag();
            if (status == 1) {
                setText(R.string.downloading);
            } else if (status == 5) {
                setText(R.string.retry);
            } else if (status == 2) {
                setText(R.string.installing);
            } else if (status == 3) {
                setText(R.string.installing);
            } else if (status == 4) {
                setText(R.string.open);
            } else if (status == 6) {
                setText(R.string.paused);
            } else if (status == 7) {
                setText(R.string.waiting);
            } else {
                setText(R.string.install_1);
            }
        }
    }
}
