/*
 * Adapts the bundled Glide copy to the ILoader interface. load fetches a bitmap asynchronously and
 * hands it, or a stack-trace text, to the caller's callback. loadGif starts loading a GIF into the
 * config's view from a URL or, failing that, a resource id.
 */
package com.fenvezo.polyunion;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alimm.tanx.core.image.glide.Glide;
import com.alimm.tanx.core.image.glide.load.engine.DiskCacheStrategy;
import com.alimm.tanx.core.image.glide.request.animation.GlideAnimation;
import com.alimm.tanx.core.image.glide.request.target.SimpleTarget;
import com.alimm.tanx.core.utils.LogUtils;
import com.alimm.tanx.ui.image.GifConfig;
import com.alimm.tanx.ui.image.ILoader;
import com.alimm.tanx.ui.image.ImageConfig;

public class GlideImageLoader2 implements ILoader {

    @Override
    public void load(ImageConfig imageConfig, ImageConfig.ImageBitmapCallback imageCallback) {
        // asBitmap makes Glide deliver a decoded Bitmap to this SimpleTarget rather than bind it
        // to a view. The result arrives later, when Glide finishes, and a null callback simply
        // drops it.
        Glide.with(imageConfig.getContext()).load(imageConfig.getUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (imageCallback != null) {
                    imageCallback.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Runs the target's default failure handling first; then the callback receives the
                // exception rendered as text by LogUtils.
                super.onLoadFailed(e, errorDrawable);

                if (imageCallback != null) {
                    String stackTraceMessage = LogUtils.getStackTraceMessage(e);
                    imageCallback.onFailure(stackTraceMessage);
                }
            }
        });
    }

    @Override
    public void loadGif(GifConfig gifConfig, ImageConfig.GifCallback callback) {
        // Stays "" when a view exists but neither a URL nor a resource id is set, so that case
        // fails with an empty message.
        String info = "";
        // Order of checks: a missing config or view fails, a non-empty URL wins, and otherwise a
        // resource id other than -1 is used.
        if (gifConfig == null || gifConfig.getGifView() == null) {
            info = "imageView对象为空";

        } else if (!TextUtils.isEmpty(gifConfig.getGifUrl())) {
            // onSuccess fires as soon as the load is started, not when the GIF is shown, so it
            // does not mean the image arrived. RESULT caches the transformed output on disk.
            Glide.with(gifConfig.getGifView().getContext()).load(gifConfig.getGifUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).into(gifConfig.getGifView());
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        } else if (gifConfig.getGifRes() != -1) {
            Glide.with(gifConfig.getGifView().getContext()).load(gifConfig.getGifRes()).diskCacheStrategy(DiskCacheStrategy.RESULT).into(gifConfig.getGifView());

            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (callback != null) {
            callback.onFailure(info);
        }
    }


}
