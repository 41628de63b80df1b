/*
 * Runs one video download and can then apply the downloaded file as a live wallpaper. download
 * first passes through WifiTipsHelper's network check, then starts DownVideoUtils.downVideo in
 * viewModelScope. Each callback becomes an integer code posted to downloadStatus, while progress
 * values go to downloadState and the finished path to videoPath. setVideo reads videoPath, so it
 * does nothing until a download has finished, and stopDownload cancels through the same
 * DownVideoUtils instance.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.utils.DownVideoUtils
import com.tallalix.ringtone.utils.WifiTipsHelper
import kotlinx.coroutines.launch
import app.logging.Logger

class VideoDownViewModel(application: Application) : AndroidViewModel(application) {
    val downVideoUtils = DownVideoUtils(getApplication())

    val downloadState = MutableLiveData<Int>()
    val downloadStatus = MutableLiveData<Int>()
    val videoPath = MutableLiveData<String>()
    var downloading = false

    fun stopDownload() {
        downVideoUtils.cancelDownload()
    }

    fun download(item: VideoRing, activity: FragmentActivity) {
        // Posted before the check, so observers see -1 as a reset before any code from this
        // attempt.
        downloadStatus.postValue(-1)
        WifiTipsHelper.checkWifiThenRun(activity){
            if(!it) {
                Log.e("vdown","showWifiTipDialog cancel return")
                // Code 9 means the user declined at the wifi check; nothing is downloaded.
                downloadStatus.postValue(9)
                return@checkWifiThenRun
            }
            viewModelScope.launch {
                downVideoUtils.downVideo(
                    item,
                    activity,
                    fullDown=false,
                    {
                        downloadStatus.postValue(1)
                    }, { // onProgress
                        downloadState.postValue(it)
                    }, {
                        downloadStatus.postValue(3)
                    }, {
                        downloadStatus.postValue(5)
                    }, { path, uri -> // onDownFinish
                        downloadStatus.postValue(6)
                        // Posted after status 6, so an observer reacting to 6 may still read the
                        // old videoPath value.
                        videoPath.postValue(path)
                    }, {
                        downloadStatus.postValue(7)
                    },
                    {
                        downloadStatus.postValue(8)
                    }
                )
            }
        }
    }

    fun setVideo(activity: FragmentActivity) {
        if (videoPath.value != null) {
            // Any Throwable is logged here rather than propagated to the caller.
            try {
                downVideoUtils.setLiveWallpaper(activity, videoPath.value!!)
            } catch (e: Throwable) {
                Logger.log("vdown","setVideo error $e")
            }

        }
    }
}
