package com.tallalix.ringtone.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.ringtone.data.entry.AudioDownload
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.ApiClient

/**
 * Downloads a remote ringtone, stores a record of it in the local database, then applies it once
 * the media scanner has indexed the file.
 */
class RingtoneLocalUtil(context: Context) {
    private val ringtoneStore = ApiClient.getInstance()
    private var ringtoneDao = RingtoneDatabase.getDatabase(context).getAudioDownloadDao()
    /**
     * type and bothSet go unchanged to applyRingtone and are not checked here.
     */
    suspend fun setRingtone(
        resItemSimple: ResItemSimple,
        activity: FragmentActivity,
        type: Int,
        bothSet: Int = 1,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // The Wi-Fi tip dialog can be shown from this block, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            WifiTipsHelper.checkWifiThenRun(activity) {
                // A false result means the Wi-Fi tip was dismissed, so nothing is downloaded or
                // stored.
                if (!it) {
                    Log.e("wfh", "showWifiTipDialog cancel return")
                    return@checkWifiThenRun
                }
                RingtVipUtils.checkLogin(activity, lifecycleScope) {
                    val fileUrl = resItemSimple.audiourl
                    val aliasName = resItemSimple.title
                    val data = resItemSimple.id
                    val musicDirectory = StoragePathUtils.musicDirectory
                    downloadRingtone(
                        fileUrl,
                        aliasName,
                        data,
                        ringtoneStore,
                        musicDirectory,
                        activity,
                    ) { destFilePath: String?, dataId: String?, isSuccess: Boolean ->
                        val aword: String = resItemSimple.aword
                        val charge: String = resItemSimple.charge
                        val duration: String = resItemSimple.duration
                        // Only imgurl is defaulted to an empty string; the other optional fields
                        // are stored as they are, including null.
                        val imgurl: String = resItemSimple.imgurl ?: ""
                        val listencount: String = resItemSimple.listencount
                        val mp3sz: String = resItemSimple.mp3sz
                        val singer: String = resItemSimple.singer
                        val drawRes: Int = resItemSimple.drawableRes
                        val logininfo =
                            CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
                        // Without login info the row is still written, under the fixed openId
                        // "tallalix_no_phone".
                        val openApiid = logininfo?.openID ?: "tallalix_no_phone"
                        val audioDownload = AudioDownload(
                            resItemSimple.audiourl,
                            aword,
                            charge,
                            duration,
                            resItemSimple.id,
                            imgurl,
                            listencount,
                            mp3sz,
                            singer,
                            resItemSimple.title,
                            destFilePath ?: "",
                            drawRes,
                            phone = openApiid
                        )
                        // The row is inserted before the scan starts, so it exists even if
                        // applying the ringtone later fails.
                        ringtoneDao.insert2(audioDownload)
                        // Applying waits for the scan callback because the ringtone is set from
                        // the content Uri the scanner returns, not from the file path.
                        MediaScannerConnection.scanFile(
                            activity,
                            arrayOf(destFilePath),
                            null
                        ) { s: String?, uri ->
                            activity.lifecycleScope.launch {
                                setRingtone(
                                    uri,
                                    activity,
                                    type,
                                    bothSet
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
