/*
 * Draws a refresh indicator in a square of side height/2 centred in the view. Before refreshing, a
 * grey pie grows counterclockwise from the top as progress rises from 0 to 1, gets a hole punched
 * in its centre past half a turn, and grows a tail past 210 degrees. Once startRefreshing runs, it
 * draws a solid darker circle and spins it around the vertical axis without end. Nothing shown
 * ever sets refreshing back to false.
 */
package com.tallalix.freemelite.themeclub.refresh4;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class RefreshView extends View {
    public boolean refreshing;
    public float progress;
    public Paint strokePaint;
    public Paint arcPaint;

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        arcPaint = new Paint();
        strokePaint = new Paint();
        arcPaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#cccccc"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        try {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRefreshing() {
        refreshing = true;
        invalidate();
        Animation anim = new Rotate3dAnimation();
        anim.setRepeatCount(-1);
        startAnimation(anim);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For a 120 by 100 view, pl = (120 - 50) / 2 = 35 and pt = 25, which gives a 50-pixel
        // square from (35,25) to (85,75) with radius pt.
        float pl = (getWidth() - ((float) getHeight() / 2f)) / 2f;
        float pt = (float) getHeight() / 4f;

        if (!refreshing) {

            // Arc grows with progress; past half a turn the centre is cut out, past 210 degrees a tail is drawn
            RectF rect = new RectF(pl, pt, getWidth() - pl, getHeight() - pt);

            float prog = -progress * 360f;

            arcPaint.setColor(Color.parseColor("#cccccc"));
            // The offscreen layer confines the DST_IN step below to the arc, so the hole is not
            // punched through whatever lies under this view.
            int layer = canvas.saveLayer(rect, arcPaint, Canvas.ALL_SAVE_FLAG);

            canvas.drawArc(rect, 270f, prog, true, arcPaint);

            if (prog < -180f) {
                arcPaint.setColor(0);
                arcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                float size = 0.8f * pt;
                // A zero-alpha source under DST_IN clears the pixels it covers, so the hole radius
                // grows from 0 at 180 degrees to 0.8*pt at a full turn. At progress 0.75 (prog
                // -270) it is 0.4*pt.
                int inCircle = (int) (size * ((180f + prog) / -180f));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inCircle, arcPaint);
                arcPaint.setXfermode(null);
            }

            canvas.restoreToCount(layer);

            if (prog < -210f) {
                float size = 0.6f * pt;
                size = size * ((210f + prog) / -150f);

                // This point lies on the circle of radius pt at 60 degrees below the horizontal on
                // the right. The line then runs outward along that same direction (0.5, 0.866),
                // growing from 0 at 210 degrees to 0.6*pt at 360 degrees. At prog -270 its length
                // is 0.24*pt.
                float x1 = (getWidth() + pt) / 2f;
                float y1 = (getHeight() + 1.732f * pt) / 2f;
                strokePaint.setStrokeWidth(pt * 0.25f);
                canvas.drawLine(x1, y1, x1 + size / 2f, y1 + size * 0.866f, strokePaint);
            }
        } else {
            canvas.drawColor(0, PorterDuff.Mode.ADD);
            arcPaint.setColor(Color.parseColor("#87878b"));
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, pt, arcPaint);
        }
    }

    /**
     * Values outside 0..1 are ignored and the last valid progress is kept.
     */
    public void setProcess(float progress) {
        if (progress <= 1.0f && progress >= 0f) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * Spins the view one full turn around the Y axis through its centre for each cycle.
     */
    public class Rotate3dAnimation extends Animation {
        public Camera camera;

        public int centerX;
        public int centerY;

        Rotate3dAnimation() {
            camera = new Camera();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            final Matrix matrix = t.getMatrix();
            // Saving and restoring the camera around each frame makes the rotation absolute for
            // the given time instead of adding up across frames.
            camera.save();
            float x = interpolatedTime * 360f;
            camera.rotateY(x);
            camera.getMatrix(matrix);
            // The pre and post translation moves the pivot from the top-left origin to the view
            // centre.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
            camera.restore();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            centerX = width / 2;
            centerY = height / 2;

            // Each turn lasts 1200 ms and slows toward its end, and startRefreshing's repeat count
            // of -1 keeps it repeating.
            setDuration(1200);
            setInterpolator(new DecelerateInterpolator());
        }
    }
}
