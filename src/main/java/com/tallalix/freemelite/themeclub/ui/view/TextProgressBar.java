/*
 * Progress bar that draws its own progress as a centred "N%" label over the standard bar.
 * setProgress refreshes the label before the bar redraws, and onDraw paints it with a black 35px
 * paint. onMeasure works out a fallback size from the screen width and stores it in public fields.
 */
package com.tallalix.freemelite.themeclub.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    public Paint paint;
    public int measuredHeight;
    public int measuredWidth;

    public String text;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Progress outside 0..getMax() keeps the previous label, so text stays null until an in-range
     * value arrives, and until then onDraw draws nothing.
     */
    private void setText(int progress) {
        int max = getMax();
        if (progress <= max && progress >= 0) {
            text = progress + "%";
        }
    }

    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // The size is in pixels, not dp, so the label does not scale with screen density.
        paint.setTextSize(35f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.CENTER);

        if (!TextUtils.isEmpty(text)) {
            // Centres the glyph box vertically, since ascent is negative: with height 100, ascent
            // -30 and descent 8, the baseline is 50 - (-22)/2 = 61. The height is halved in
            // integer arithmetic.
            float y = (getHeight() / 2) - (fm.descent + fm.ascent) / 2f;
            float x = (float) (getWidth() * 1.0 / 2.0);
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // Integer arithmetic runs before the 1.0 multiply: on a 1080px-wide screen
                // 1080*3/5 = 648, so an AT_MOST size of 500 becomes 648 while 700 is kept.
                if (measuredWidth < getScreenWidth() * 3 / 5 * 1.0) {
                    measuredWidth = (int) (getScreenWidth() * 3 / 5 * 1.0);
                }
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                measuredWidth = (int) (getScreenWidth() * 3 / 5 * 1.0);
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                if (measuredHeight < dpToPx(30f)) {
                    measuredHeight = dpToPx(30f);
                }
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                // Uses getMeasuredWidth(), the width super.onMeasure already set, not the local
                // width worked out above.
                measuredHeight = (int) (getMeasuredWidth() * 3 / 5 * 1.0);
                break;
        }

        // These results are only saved in fields; the size reported to the parent is whatever
        // super.onMeasure set.
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    @Override
    public void setProgress(int progress) {
        // The label is updated before super.setProgress redraws the bar, so onDraw sees the new
        // text.
        setText(progress);
        super.setProgress(progress);
    }
}
