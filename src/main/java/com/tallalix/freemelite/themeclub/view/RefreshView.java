/*
 * Draws a grey progress indicator that fills as a pie wedge turning counterclockwise from the top.
 * Past halfway the wedge becomes a ring, and near the end it grows a short tail line. When the
 * public loading flag is set, onDraw draws one solid darker circle instead. setProcess stores the
 * fraction and triggers the redraw.
 */
package com.tallalix.freemelite.themeclub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RefreshView extends View {
    public Paint paint;
    public Paint ringPaint;
    public float process;
    public boolean loading;

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Both paints are built once here and reused by every onDraw; the view is switched to a
     * software layer, and a failure doing so is only logged.
     */
    public final void initPaints() {
        paint = new Paint();
        ringPaint = new Paint();
        paint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#cccccc"));
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // r1 insets both sides so the arc box is H/2 wide, and with top = H/4 it is H/2 tall,
        // giving a centred square; W=200 and H=100 give the box (75,25)-(125,75).
        float r1 = (getWidth() - getHeight() / 2f) / 2f;

        float top = getHeight() / 4f;
        if (!loading) {
            RectF arcRect = new RectF(r1, top, getWidth() - r1, getHeight() - top);
            // A negative sweep runs counterclockwise, so process 0.25 sweeps -90 degrees from the
            // top.
            float sweep = -process * 360;
            paint.setColor(Color.parseColor("#cccccc"));
            int sc = canvas.saveLayer(arcRect, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawArc(arcRect, 270, sweep, true, paint);

            // Past half (process > 0.5), a transparent DST_IN circle inside the saved layer clears
            // the centre, with a radius growing from 0 to 0.8*top; process 0.75 gives 0.4*top,
            // which leaves a ring once the layer is restored.
            if (sweep < -180) {
                paint.setColor(Color.TRANSPARENT);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (int) ((sweep + 180) / -180 * 0.8f * top), paint);
                paint.setXfermode(null);
            }
            canvas.restoreToCount(sc);
            // Above process ~0.583 a line starts on the radius-top circle at 60 degrees
            // below-right of centre (0.5 and 0.866 are cos and sin of 60). It extends in that
            // direction, reaching 0.6*top at process 1.
            if (sweep < -210) {
                float t = (sweep + 210) / -150 * 0.6f * top;
                float x = (getWidth() + top) / 2;
                float y = (getHeight() + top * 1.732f) / 2;

                ringPaint.setStrokeWidth(top * 0.25f);
                canvas.drawLine(x, y, x + t / 2, y + t * 0.866f, ringPaint);
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);
            paint.setColor(Color.parseColor("#87878b"));
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, top, paint);
        }

    }

    public void setProcess(float process) {
        // Values outside [0,1], NaN included, are ignored, so the previous value stays and nothing
        // is redrawn.
        if (!(process <= 1 && process >= 0)) {
            return;
        }
        this.process = process;
        invalidate();
    }
}
