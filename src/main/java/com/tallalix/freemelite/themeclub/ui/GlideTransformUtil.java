/*
 * Glide transformation that redraws a bitmap with rounded corners, using a radius fixed in
 * density-scaled pixels at construction. transform uses the instance radius, and equals, hashCode
 * and updateDiskCacheKey all derive from that same value, so Glide caches each radius separately.
 * The static radius only feeds the public two-argument roundBitmap.
 */
package com.tallalix.freemelite.themeclub.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideTransformUtil extends BitmapTransformation {
    /**
     * This field is static and holds the radius set by the latest constructor call; it is used by
     * the two-argument roundBitmap only.
     */
    public static float radius = 0f;

    private final float instanceRadius;

    public GlideTransformUtil(Context context) {
        this(context, 4);
    }

    /**
     * dp is scaled by the system display density; for example, the default 4 dp at density 2.5
     * gives 10 px.
     */
    public GlideTransformUtil(Context context, int dp) {
        instanceRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = instanceRadius;
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        return roundBitmap(pool, bitmap, radius);
    }

    /**
     * The output keeps the input size regardless of outWidth and outHeight. A pooled ARGB_8888
     * bitmap is reused when one is available, and the clamped BitmapShader paints source pixels
     * only inside the rounded rectangle.
     */
    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {
        if (bitmap == null) return null;
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTransformUtil && instanceRadius == ((GlideTransformUtil) o).instanceRadius;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the radius, so instances that are equal under equals also share
        // a hash.
        return Util.hashCode(1591200437, Util.hashCode(instanceRadius));
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform, instanceRadius);
    }

    /**
     * Writes the class name followed by the radius as four big-endian bytes (Float.SIZE /
     * Byte.SIZE = 32 / 8); changing either one changes every cached key for this transform.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update("com.tallalix.freemelite.themeclub.ui.GlideTransformUtil".getBytes("UTF-8"));
            messageDigest.update(ByteBuffer.allocate(Float.SIZE / Byte.SIZE).putFloat(instanceRadius).array());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
