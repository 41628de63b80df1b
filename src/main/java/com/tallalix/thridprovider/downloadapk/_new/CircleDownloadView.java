/*
 * Draws a 16 dp download-status badge: the btn_paused bitmap, the btn_download bitmap, or a blue
 * filled circle with a white pie slice sized by progress. The view reads its package and status
 * code from a DownloadTag passed to setTag. updateInstallView maps that code to the internal state
 * field, and onDraw branches on that field. Between attach and detach it is registered with
 * DownloadSubject. Updates reach it through onDownloadChanged, are queued to mHandler on the main
 * looper, and change progress only when the message's package equals bindPackage.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.notify.DownloadTag;

import com.tallalix.freemelite.common.util.ScreenUtils;
import com.tallalix.newssource.R;

/**
 * 下载状态图标，包括：下载图标、暂停图标、正在下载带进度的图标
 */
public class CircleDownloadView extends View implements DownloadCallback {

    /**
     * Bound to the looper of the thread that constructs the view; setTag posts through it when
     * called from any other thread than the main one.
     */
    private final Handler mHander = new Handler();
    private int progress = 0;
    private int maxProgress = 100;
    private String bindPackage = "";
    /**
     * Stays -1 until a tag is applied; onDraw treats -1 like the download states, so an untagged
     * view shows the download bitmap.
     */
    private int state = -1;

    /**
     * Runs on the main looper, so setProgress and invalidate here happen on the UI thread;
     * messages for any other package are dropped.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {//更新进度
        @Override
        public void handleMessage(android.os.Message msg) {
            String pkgName = (String) msg.obj;
            int progress = msg.arg1;
            if (TextUtils.equals(pkgName, bindPackage)) {
                setProgress(progress);
                Log.e("CircleDownload", "pkg:" + pkgName + ",===>:" + progress);
            }
            super.handleMessage(msg);
        }
    };

    private Paint paint = new Paint();
    /**
     * Set in pixels in the constructor from 8 dp, 6 dp and 16 dp, so the circle exactly fills the
     * square box and the pie leaves a 2 dp ring.
     */
    private float radius;
    private float pieRadius;
    private int size;
    private int roundColor = Color.parseColor("#0066FF");
    private int pieColor = Color.parseColor("#FFFFFF");
    /**
     * Scaled copies are decoded lazily in onDraw the first time their state is drawn and cached;
     * they are rebuilt only when null or recycled.
     */
    private Bitmap downloadReal;
    private Bitmap pausedReal;

    public CircleDownloadView(Context context) {
        this(context, null);
    }

    public CircleDownloadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDownloadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = ScreenUtils.dpToPx(getContext(), 16.0F);
        radius = ScreenUtils.dpToPx(getContext(), 8.0F);
        pieRadius = ScreenUtils.dpToPx(getContext(), 6.0F);
    }

    /**
     * Maps tag codes 1 to 7 onto states 0 to 6, and any other code onto 7; codes 5 and 7 reset
     * progress to 0, codes 2 and 3 set it to 100. Does nothing when no tag is set, and a tag of
     * any other type throws ClassCastException.
     */
    private void updateInstallView() {
        Object value = getTag();
        if (value != null) {
            DownloadTag tag = (DownloadTag) value;
            bindPackage = tag.getPackageName();
            int v = tag.getTag();

            if (v == 1) {
                this.state = 0;
            } else if (v == 5) {
                this.state = 1;
                setProgress(0);
            } else if (v == 2) {
                this.state = 2;
                setProgress(100);
            } else if (v == 3) {
                this.state = 3;
                setProgress(100);
            } else if (v == 4) {
                this.state = 4;
                // Code 4 is the only branch that touches visibility; the other branches leave it
                // as it was.
                setVisibility(View.GONE);
            } else if (v == 6) {
                this.state = 5;
            } else if (v == 7) {
                this.state = 6;
                setProgress(0);
            } else {
                this.state = 7;
            }
            invalidate();
        }
    }


    /**
     * DownloadSubject holds the view only weakly, so pairing register here with unRegister on
     * detach keeps the listing tied to the window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DownloadSubject.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadSubject.getInstance().unRegister(this);
    }

    @Override
    public void onDownloadChanged(ItemBean itemBean, int downloadState) {
        Message message = mHandler.obtainMessage(0);
        message.arg1 = downloadState;
        message.arg2 = itemBean.getDownloadState();
        message.obj = itemBean.getPackageName();
        mHandler.sendMessage(message);
    }

    @Override
    public void onPackageDownloaded(String s, Context context, String s1, long l) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画模式，根据不同状态画不同的
        if (state == 5) {//pause
            if (pausedReal == null || pausedReal.isRecycled()) {
                Bitmap paused = BitmapFactory.decodeResource(getResources(), R.drawable.btn_paused);
                pausedReal = Bitmap.createScaledBitmap(paused, size, size, true);
            }
            canvas.drawBitmap(pausedReal, 0, 0, paint);
        } else if (state == -1 || state == 1 || state == 7 || state == 6) {
            if (downloadReal == null || downloadReal.isRecycled()) {
                Bitmap download = BitmapFactory.decodeResource(getResources(), R.drawable.btn_download);
                downloadReal = Bitmap.createScaledBitmap(download, size, size, true);
            }
            canvas.drawBitmap(downloadReal, 0, 0, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            //给圆环着色
            paint.setColor(roundColor);
            //设置抗锯齿
            paint.setAntiAlias(true);
            //画圆
            canvas.drawCircle(radius, radius, radius, paint);

            //还原笔画状态为填充
            paint.setStyle(Paint.Style.FILL);
            //给遮罩内覆盖色着色
            paint.setColor(pieColor);
            //画布上画笔的形状范围
            RectF oval = new RectF(radius - pieRadius, radius - pieRadius, radius + pieRadius, radius + pieRadius);
            // Sweeps clockwise from twelve o'clock with integer maths: progress 25 of 100 gives
            // 360*25/100 = 90 degrees, and progress 1 gives 3.
            canvas.drawArc(oval, -90, (360 * progress) / maxProgress, true, paint);
        }
    }

    /**
     * Clamps to 0..maxProgress before redrawing, so 150 becomes 100 and -5 becomes 0.
     */
    public void setProgress(int progress) {
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        this.progress = progress < 0 ? 0 : progress;
        invalidate();
    }

    @Override
    public void setTag(final Object tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHander.post(new Runnable() {
                @Override
                public void run() {
                    CircleDownloadView.super.setTag(tag);
                    updateInstallView();
                }
            });
        } else {
            super.setTag(tag);
            updateInstallView();
        }

    }
}
