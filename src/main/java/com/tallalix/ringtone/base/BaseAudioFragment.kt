/*
 * Plays one audio item at a time with ExoPlayer and reports each state change to subclasses
 * through updatePlayState. The media session and its connector are built in onViewCreated and
 * released in onDetach. The player is built in onStart and released in onStop, so the connector
 * already exists when initPlayer attaches it. A click enters onItemClickPlay, which either toggles
 * the item already loaded or hands a new one to prepareAndPlay. Playback then starts in
 * onPlaybackStateChanged once the player reports ready, reading back the ResItemSimple stored as
 * each media item's tag.
 */
package com.tallalix.ringtone.base

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.utils.AudioFocusUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.util.Log

abstract class BaseAudioFragment(@LayoutRes layout: Int) : Fragment(layout),Player.Listener {

    /**
     * Null outside the onStart to onStop span; every callback and click path uses it through a
     * null check and does nothing while it is null.
     */
    protected var player: ExoPlayer? = null
    protected var currentItem: ResItemSimple? = null
    /**
     * Index passed to updatePlayState by the player callbacks and stopPlayback; those reports are
     * skipped while it is null.
     */
    protected var currentIndex: Int? = null
    protected var mediaSession: MediaSessionCompat? = null
    protected var mediaSessionBridge: MediaSessionConnector? = null
    /**
     * Captured in releasePlayer from the player's position and item index at the moment of
     * release.
     */
    private var savedPosition: Long = 0
    private var savedWindowIndex: Int = 0

    private fun initPlayer() {
        // The application context keeps the player from holding on to the fragment's activity.
        val context: Context = requireContext().applicationContext
        val trackSelector = DefaultTrackSelector(context)
        val parametersBuilder = trackSelector.parameters.buildUpon()
        trackSelector.setParameters(parametersBuilder)
        player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build().apply {
            addListener(this@BaseAudioFragment)
            // Connects the new player to the media session only if onViewCreated managed to build
            // the connector.
            mediaSessionBridge?.setPlayer(this)
        }
    }

    /**
     * States are ExoPlayer's Player constants: 1 idle, 2 buffering, 3 ready and 4 ended; only
     * ready and ended are handled here.
     */
    override fun onPlaybackStateChanged(state: Int) {
        Log.d("TAG","changed state to $state")
        when (state) {
            // ready
            3 -> {
                player?.apply {
                    val urlItem = currentMediaItem
                    val tag = urlItem?.localConfiguration?.tag
                    val currentIndex = this@BaseAudioFragment.currentIndex
                    if (tag != null && currentIndex != null) {
                        // The cast holds because prepareAndPlay is the only place a media item is
                        // set, and it always tags it with a ResItemSimple.
                        updatePlayState(tag as ResItemSimple, currentIndex, 3)
                    }
                    // prepareAndPlay never calls play, so this is where a newly loaded item
                    // actually starts.
                    play()
                }
            }

            // ended
            4 -> {
                player?.apply {
                    val urlItem = currentMediaItem
                    val tag = urlItem?.localConfiguration?.tag
                    val currentIndex = this@BaseAudioFragment.currentIndex
                    if (tag != null && currentIndex != null) {
                        updatePlayState(tag as ResItemSimple, currentIndex, 1)
                    }
                    // Rewinding leaves the ended item ready to replay on the next click instead of
                    // sitting at its end.
                    seekToDefaultPosition(currentMediaItemIndex)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        LogUtils.dTag(
            "TAG",
            "onPlayerError: err is $error, cuser is ${error.cause}"
        )
        // An error is handled like an ended item: code 1 and a rewind. The player is idle after an
        // error, so a later click on the same item reaches the prepare branch in onItemClickPlay.
        player?.apply {
            val urlItem = currentMediaItem
            val tag = urlItem?.localConfiguration?.tag
            val currentIndex = this@BaseAudioFragment.currentIndex
            if (tag != null && currentIndex != null) {
                updatePlayState(tag as ResItemSimple, currentIndex, 1)
            }
            seekToDefaultPosition(currentMediaItemIndex)
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        initPlayer()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        mediaSession?.isActive = false
        // The player is released on every stop, so playback does not go on in the background, and
        // the next onStart builds a fresh one.
        releasePlayer()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try{
            // Construction errors are logged and swallowed, leaving mediaSession and
            // mediaSessionBridge null, which every later use handles through safe calls.
            mediaSession = MediaSessionCompat(requireContext().applicationContext, requireContext().packageName)
            mediaSessionBridge = MediaSessionConnector(mediaSession!!)
        }catch (e:Exception){
            Log.e(
                "wfh",
                "mediaSession error:"+ e.message
            )
        }
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        mediaSession?.isActive = false
        // The session outlives any single player, living from view creation until detach.
        mediaSession?.release()
    }

    protected fun onItemClickPlay(
        item: ResItemSimple?,
        audioPlayView: View?,
        currentIndex: Int,
        needReset: Boolean = false
    ) {

        // Items with a null or empty audiourl are ignored entirely.
        if (item?.audiourl.isNullOrEmpty()) return

        val item = item
        val p = player
        if (item != null && p != null) {
            // The same item is detected by comparing the current tag's toString with the clicked
            // item's. For example, clicking A while A plays pauses it and returns. Clicking A
            // again finds it ready, reports 3 and resumes. Clicking B while A plays pauses A,
            // reports 4 for B, then loads B through prepareAndPlay.
            val currentItem = p.currentMediaItem?.localConfiguration?.tag.toString()
            val needsReinit = currentItem == item.toString()
            // A second click while the same item is still loading cancels it; stop keeps the item
            // but leaves the player idle, so the next click prepares it again.
            if (needsReinit && p.isLoading) {
                mediaSession?.isActive = false
                p.stop()
                updatePlayState(item, currentIndex, 4)
                return
            } else if(p.isPlaying){
                mediaSession?.isActive = false
                p.pause()
                updatePlayState(item, currentIndex, 4)
                if (needsReinit) return
            }
            if (needsReinit) {
                // idle
                if(p.playbackState == 1){
                    updatePlayState(item, currentIndex, 2)
                    mediaSession?.isActive = true
                    p.prepare()
                } else{
                    updatePlayState(item, currentIndex, 3)
                    mediaSession?.isActive = true
                    p.play()
                }
            } else {
                prepareAndPlay(p, currentIndex, item)
            }
        }
    }

    private fun prepareAndPlay(
        player: ExoPlayer,
        currentIndex: Int,
        item: ResItemSimple
    ) {
        val currentItem = player.currentMediaItem
        val currentTag = currentItem?.localConfiguration?.tag
        if (currentTag != null) {
            // The previous item, if any, is reported with code 1, using the clicked item's index.
            updatePlayState(currentTag as ResItemSimple, currentIndex, 1)
        }
        AudioFocusUtils.requestAudioFocus(requireContext())
        val media = MediaItem.Builder()
            .setUri(item.audiourl)
            .setMimeType("audio/mp4a-latm")
            .setTag(item)
            .build()

        player.setMediaItem(media)
        mediaSession?.isActive = true
        updatePlayState(item, currentIndex, 2)
        // setMediaItem does not change the playback state, so the earlier state picks the next
        // step. An idle player needs prepare and an ended one needs a seek, while a buffering or
        // ready player loads the new item by itself.
        val previousState = player.playbackState
        when (previousState) {
            // idle
            1 -> {
                player.prepare()
            }
            // ended: seek the current item back to its default position
            4 -> {
                player.seekTo(player.currentMediaItemIndex, -9223372036854775807L)
            }
        }
    }

    private fun releasePlayer() {
        player?.apply {
            // Position and item index are read before release, after which the player can no
            // longer be queried.
            savedPosition = currentPosition
            savedWindowIndex = currentMediaItemIndex
            removeListener(this@BaseAudioFragment)
            mediaSession?.isActive = false
            release()
        }
        // Clearing the field turns every later callback and click into a no-op until onStart runs
        // again.
        player = null
    }

    fun stopPlayback() {
        player?.apply {
            mediaSession?.isActive = false
            stop()
            // The tag is read after stop but before clearMediaItems, which would remove the
            // current item and leave nothing to report.
            val urlItem = currentMediaItem
            val tag = urlItem?.localConfiguration?.tag
            val currentIndex = currentIndex
            if (tag != null && tag is ResItemSimple && currentIndex != null) {
                updatePlayState(tag, currentIndex, 1)
            }
            clearMediaItems()
        }
    }

    /**
     * Subclasses receive code 1 after an end, error or stop, and 2 while an item is being
     * prepared. Code 3 comes when playback becomes ready or resumes, and 4 when a click pauses or
     * cancels.
     */
    protected abstract fun updatePlayState(
        item: ResItemSimple,
        currentIndex: Int,
        state: Int
    )
}
