/*
 * Rebuilds a rating bar's progress drawable so that bitmap and vector star images are drawn as one
 * horizontally repeating strip, and sizes the view's width to fit its stars. The constructor
 * converts the inherited progress drawable right after the superclass has applied the style.
 * convertDrawable walks wrapped and layered drawables recursively and rasterizes vector images
 * into bitmaps. Each bitmap becomes a rounded shape painted with a repeating bitmap shader,
 * clipped from the left for the progress and secondary-progress layers. The first bitmap met
 * during that walk is kept in firstBitmap, and onMeasure multiplies its width by the star count to
 * get the desired width.
 */
package com.tallalix.thridprovider.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.RequiresApi;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.graphics.drawable.WrappedDrawable;

public class RatingBarVectorFix extends AppCompatRatingBar {
    /**
     * Width source for onMeasure: set once, to the first bitmap reached by convertDrawable, and
     * never cleared, so later conversions do not change it.
     */
    public Bitmap firstBitmap;

    public RatingBarVectorFix(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the style's progress drawable already exists to be converted.
        applyProgressDrawableFix();
    }

    private Shape getDrawableShape() {
        // Round all corners the same
        float[] radii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(radii, null, null);
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size; createBitmap throws if either dimension
        // is zero or negative, as it is for drawables with no intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the canvas, or the drawable paints at whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    public final void applyProgressDrawableFix() {
        // The result is cast to LayerDrawable, so the top-level progress drawable must be a layer
        // list for this to succeed.
        Drawable converted = convertDrawable(getProgressDrawable(), /* isPartial = */ false);
        setProgressDrawable((LayerDrawable) converted);
    }

    @SuppressLint("RestrictedApi")
    public Drawable convertDrawable(Drawable drawable, boolean isPartial) {
        // Wrapped drawables are converted in place: the wrapper gets the converted child and is
        // itself returned at the end of the method.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable originalDrawable = wrappedDrawable.getWrappedDrawable();
            if (originalDrawable != null) {
                wrappedDrawable.setWrappedDrawable(convertDrawable(originalDrawable, isPartial));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable originalDrawable = ((LayerDrawable) drawable);
            int numberOfDrawables = originalDrawable.getNumberOfLayers();

            Drawable[] drawables = new Drawable[numberOfDrawables];
            for (int i = 0; i < numberOfDrawables; i++) {
                int id = originalDrawable.getId(i);
                // Only the progress and secondary-progress layers get a partial fill; a layer with
                // id android.R.id.background gives false and stays full width.
                boolean isSubPartial = id == android.R.id.progress || id == android.R.id.secondaryProgress;

                drawables[i] = convertDrawable(originalDrawable.getDrawable(i), isSubPartial);
            }

            // A new LayerDrawable starts with default ids and geometry, so both are copied back
            // per index in the loop below, which relies on the layer order being unchanged.
            LayerDrawable newDrawable = new LayerDrawable(drawables);
            for (int i = 0; i < numberOfDrawables; i++) {
                newDrawable.setId(i, originalDrawable.getId(i));
                copyLayerAttributes(originalDrawable, newDrawable, i);
            }
            return newDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable originalDrawable = (BitmapDrawable) drawable;
            Bitmap originalBitmap = originalDrawable.getBitmap();
            if (firstBitmap == null) {
                firstBitmap = originalBitmap;
            }

            Drawable newDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT on x tiles one star image across the full width, so a single bitmap draws
            // every star; CLAMP on y repeats the edge row if the bounds are taller than the
            // bitmap.
            BitmapShader shader = new BitmapShader(originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable) newDrawable).getPaint().setShader(shader);
            ((ShapeDrawable) newDrawable).getPaint().setColorFilter(
                    originalDrawable.getPaint().getColorFilter());

            if (isPartial) {
                // ClipDrawable shows a share of its content from the left by its level (0 to
                // 10000); 3 of 5 stars sets level 6000, so the left 60% is shown.
                newDrawable = new ClipDrawable(newDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }
            return newDrawable;
        } else if (drawable instanceof VectorDrawable) {
            // Vectors are rasterized at intrinsic size and then take the bitmap branch, so they
            // can also become firstBitmap.
            return convertDrawable(toBitmapDrawable(drawable), isPartial);
        }

        // Wrapped drawables and any other drawable types are returned unchanged.
        return drawable;
    }

    @RequiresApi(api = VERSION_CODES.M)
    public final void copyLayerAttributes(LayerDrawable originalDrawable, LayerDrawable newDrawable, int i) {
        newDrawable.setLayerGravity(i, originalDrawable.getLayerGravity(i));
        newDrawable.setLayerWidth(i, originalDrawable.getLayerWidth(i));
        newDrawable.setLayerHeight(i, originalDrawable.getLayerHeight(i));
        newDrawable.setLayerInsetLeft(i, originalDrawable.getLayerInsetLeft(i));
        newDrawable.setLayerInsetRight(i, originalDrawable.getLayerInsetRight(i));
        newDrawable.setLayerInsetTop(i, originalDrawable.getLayerInsetTop(i));
        newDrawable.setLayerInsetBottom(i, originalDrawable.getLayerInsetBottom(i));
        newDrawable.setLayerInsetStart(i, originalDrawable.getLayerInsetStart(i));
        newDrawable.setLayerInsetEnd(i, originalDrawable.getLayerInsetEnd(i));
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (firstBitmap != null) {
            // Example: a 24 px bitmap and 5 stars ask for 120 px; resolveSizeAndState then fits
            // that to the parent's spec, while the height stays what super measured.
            final int width = firstBitmap.getWidth() * getNumStars();
            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
