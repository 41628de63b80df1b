/*
 * Plays a muted, looping video as the live wallpaper, taking the video path from AppConfig under
 * "key_live_wallpaper_path". Each engine creates a MediaPlayer when its surface appears.
 * prepareVideo then configures it and prepares it asynchronously, and onPrepared starts playback
 * and sets isPlaying. onVisibilityChanged pauses or resumes playback, or reloads when the stored
 * path has changed, and onSurfaceDestroyed stops and releases the player. An empty path, a setup
 * exception or a playback error clears the wallpaper through WallpaperManager.
 */
package com.tallalix.ringtone.base;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import com.tallalix.freemelite.common.util.AppConfig;

import java.io.IOException;

public final class VideoWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each call builds a new engine, so player and flags belong to one engine and are not
        // shared.
        return new VideoEngine();
    }

    public final class VideoEngine extends Engine implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        /**
         * Exists from onSurfaceCreated until onSurfaceDestroyed sets it to null, so every use is
         * null-checked.
         */
        public MediaPlayer mediaPlayer;
        /**
         * Becomes true only in onPrepared and is reset to false at the start of each reload, so
         * onVisibilityChanged ignores visibility until a video has been prepared.
         */
        public boolean isPlaying;
        public boolean mVisible;
        /**
         * Holds the path last read in prepareVideo; it is assigned before the empty check, so it
         * can be empty or null.
         */
        public String filePath;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

            // prepareVideo does nothing without a player, so the player must be created before
            // that call.
            mediaPlayer = new MediaPlayer();
            prepareVideo();
        }

        public final void prepareVideo() {
            if (mediaPlayer != null) {

                try {
                    // The path is read on every call, so a setting changed since the last load is
                    // picked up here.
                    String CollectionPref = AppConfig.getInstance().getString("key_live_wallpaper_path");
                    filePath = CollectionPref;
                    // With a null or empty path the wallpaper is cleared and the player is left
                    // untouched, so isPlaying keeps its previous value.
                    if (TextUtils.isEmpty(CollectionPref)) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(VideoWallpaper.this.getApplicationContext());
                        wallpaperManager.clear();
                        return;
                    }
                    // reset returns an already used player to the idle state, which setDataSource
                    // requires when a new path replaces the old one.
                    mediaPlayer.reset();
                    isPlaying = false;
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setLooping(true);
                    // The video renders straight into this engine's wallpaper surface; the surface
                    // must be set before preparation.
                    mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    mediaPlayer.setVolume(0, 0);
                    mediaPlayer.setDataSource(filePath);
                    // This returns at once; playback begins in onPrepared, and failures arrive in
                    // onError.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.e("wfh", "setVideo:" + e.getMessage());
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(VideoWallpaper.this.getApplicationContext());
                    try {
                        wallpaperManager.clear();
                    } catch (IOException ioException) {
                        throw rethrow(ioException);
                    }
                }
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            isPlaying = true;
            if (mp != null) {
                mp.start();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e("wfh", "onError:" + what);
            // Playback failure clears the wallpaper; returning true tells MediaPlayer the error is
            // handled, so it does not go on to call onCompletion.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(VideoWallpaper.this.getApplicationContext());
            try {
                wallpaperManager.clear();
            } catch (IOException ioException) {
                throw rethrow(ioException);
            }
            mVisible = false;
            return true;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {

        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Before the first successful prepare, visibility changes have no effect.
            if (isPlaying) {
                if (visible) {
                    String CollectionPref = AppConfig.getInstance().getString("key_live_wallpaper_path");

                    // A different stored path triggers a reload; for example, a filePath of a.mp4
                    // and a setting of b.mp4 go to prepareVideo, while an equal or null setting
                    // resumes the current video.
                    if (CollectionPref != null && !TextUtils.equals(CollectionPref, filePath)) {
                        prepareVideo();
                    } else {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                } else {
                    // Hidden wallpaper pauses rather than stops, so start can resume it without
                    // preparing again.
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                }
            }

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                try {
                    // stop throws IllegalStateException in states that disallow it, such as
                    // mid-preparation; catching it lets release still run.
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    Log.e("wfh", "stop:" + e.getMessage());
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared so later visibility callbacks and prepareVideo skip the released player.
            mediaPlayer = null;
        }

        // Rethrows a checked exception unchanged, without declaring or wrapping it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original exception propagates; the
            // RuntimeException return type only lets callers write throw rethrow(e) so the
            // compiler sees that branch end.
            throw (T) thrown;
        }
    }

}
