/*
 * Draws a white light band sliding diagonally across a rounded-rectangle view. start marks the
 * view running and calls startAnimation with the current size. While running, onMeasure calls it
 * again with measured sizes, so a start made before layout (size 0, rejected) still begins once
 * measured. startAnimation builds the rectangle path and a linear ValueAnimator; on every frame,
 * updateShader rebuilds the LinearGradient shader and invalidates. onDraw clips to a rounded
 * rectangle and fills the path with that shader, and stop cancels the animator, whose cancel
 * listener parks the gradient at its start offset.
 */
package com.tallalix.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LightingAnimationView extends View {
    //渲染颜色
    public int[] gradientColors = new int[]{
            Color.parseColor("#00ffffff"),
            Color.parseColor("#08ffffff"),
            Color.parseColor("#80ffffff"),
            Color.parseColor("#ffffffff"),
            Color.parseColor("#00ffffff")

    };
    //颜色渐变点
    public float[] gradientPositions = new float[]{0f, 0.1f, 0.98f, 0.99f, 1f};

    //动画方式 1：光带移动
    public int animationMode = 1;
    //动画时长 3200ms
    public int duration = 3200;
    //动画次数-1 无限循环
    public int repeatCount = ValueAnimator.INFINITE;

    //光带的倾斜系数
    public float gradientWidthRatio = 0.45f;
    //最终生效的渐变宽度
    public int gradientWidth = -1;

    //绘制的矩形Path
    public final Path clipBasePath = new Path();
    //最终裁剪的Path
    public final Path clipPath = new Path();
    //裁剪路径的矩形边界
    public final RectF bounds = new RectF();
    //圆角半径
    public int radius = -1;
    //渲染画笔
    public final Paint paint = new Paint();
    //动画器
    public ValueAnimator animator = null;
    //是否正在进行动画
    public volatile boolean running = false;

    public LightingAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The gradient runs from (v, mk*v) to (v+mw, mk*(v+mw)), so the band is tilted by slope mk and
     * moves with v; CLAMP extends the transparent end colours, so only the band shows.
     */
    private void updateShader(float mk, float mw, ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        LinearGradient linearGradient = new LinearGradient(value, mk * value, value + mw, mk * (value + mw), gradientColors, gradientPositions, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        // 刷新View，调用draw(Canvas canvas)
        invalidate();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        running = false;
    }

    public final void startAnimation(int width, int height, int repeatCount, long duration) {
        // A zero or negative size, as before layout, starts nothing; onMeasure retries once real
        // sizes exist.
        if (width <= 0 || height <= 0) return;
        clipBasePath.moveTo(0, 0);
        clipBasePath.lineTo(width, 0);
        clipBasePath.lineTo(width, height);
        clipBasePath.lineTo(0, height);
        clipBasePath.close();
        float mk = gradientWidthRatio;
        // The band width defaults to a sixth of the width only on the first call (width 600 gives
        // 100); once set, it stays for later calls even if the size changes.
        if (gradientWidth < 0) {
            gradientWidth = width / 6;
        }
        int mw = gradientWidth;

        // Cancelling the old animator fires its cancel listener before the new one starts; with mw
        // 100 and width 600, the new offset runs from -200 to 800.
        if (animator != null)
            animator.cancel();
        //设置值渐变范围（增加额外的值避免边界跳变）
        animator = ValueAnimator.ofFloat(-mw * 2, width + mw * 2);
        //重复次数
        animator.setRepeatCount(repeatCount);
        //更新频率和时长
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> updateShader(mk, mw, valueAnimator));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                // Resets the band to the animator's start offset, -2*mw, which places it left of
                // the view after a stop or restart.
                float value = (float) -mw * 2;
                LinearGradient linearGradient = new LinearGradient(value, mk * value, value + mw, mk * (value + mw), gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                paint.setShader(linearGradient);
                invalidate();
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        animator.start();
    }

    public float getMk() {
        return this.gradientWidthRatio;
    }

    public int getMw() {
        return this.gradientWidth;
    }

    public int getmRadius() {
        return radius;
    }

    /**
     * If called before layout, getWidth and getHeight are 0, so only the running flag takes effect
     * until onMeasure restarts the animation.
     */
    public void start() {
        running = true;
        startAnimation(this.getWidth(), this.getHeight(), repeatCount, duration);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clipPath.reset();
        // The corner radius defaults to half the height on the first draw, which makes the ends
        // fully rounded, and is kept afterwards.
        if (radius < 0)
            radius = getHeight() / 2;
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // Fills the rectangle path with the gradient shader; the clip above trims it to the
        // rounded shape.
        canvas.drawPath(clipBasePath, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);//View 的宽度
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only mode 1 restarts here, and only after start has set running; each measure pass
        // restarts the animation from its beginning.
        if (animationMode == 1 && running) {
            startAnimation(width, height, repeatCount, duration);
        }
    }

    public void setMk(float mk) {
        this.gradientWidthRatio = mk;
    }

    public void setMw(int mw) {
        this.gradientWidth = mw;
    }

    public void setmRadius(int mRadius) {
        this.radius = mRadius;
    }
}
