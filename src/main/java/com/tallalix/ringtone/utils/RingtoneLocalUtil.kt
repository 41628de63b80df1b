/*
 * Downloads an online ringtone, records it in the local database, registers it with the media
 * scanner and installs it as a system default sound. It also reads back the current default sounds
 * with their display names, runs the storage-permission and write-settings prompts, and derives a
 * local file name from a URL. RingtoneLocalUtil.setRingtone drives the chain: Wi-Fi check, login
 * check, downloadRingtone, database insert, scanFile, then the top-level setRingtone. Downloads
 * and ringtone queries run on Dispatchers.IO, while dialogs and toasts are switched to
 * Dispatchers.Main.
 */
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
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.network2.ApiService
import com.blankj.utilcode.util.LogUtils
import com.tallalix.freemelite.common.util.BuildUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.databinding.SettingSystemCanwriteDialogLayoutBinding
import com.tallalix.ringtone.os.RingtoneClient
import permissions.PermissionX
import app.logging.Logger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Holds the API service used for downloads and the DAO that records each downloaded file. The
 * context is only used to open the database.
 */
class RingtoneLocalUtil(context: Context) {
    private val ringtoneStore = ApiClient.getInstance()
    private var ringtoneDao = RingtoneDatabase.getDatabase(context).getAudioDownloadDao()
    /**
     * Returns once the Wi-Fi dialog has been started on Main. The download, insert and install
     * happen later in callbacks. type becomes the flags of the top-level setRingtone and bothSet
     * becomes its type, so type = RingtoneManager.TYPE_RINGTONE with bothSet = 3 installs on both
     * the system default and RingtoneClient.
     */
    suspend fun setRingtone(
        resItemSimple: ResItemSimple,
        activity: FragmentActivity,
        type: Int,
        bothSet: Int = 1,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        withContext(Dispatchers.Main) {
            WifiTipsHelper.checkWifiThenRun(activity) {
                // A false result from the Wi-Fi prompt ends the flow, so nothing is downloaded or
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
                    // The callback runs on Dispatchers.IO, and only when the file already existed
                    // or was fully written. Its second and third arguments carry the file name
                    // with extension and whether the file already existed.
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
                        // The row is written before the media scan, so it exists even if
                        // installing later fails.
                        ringtoneDao.insert2(audioDownload)
                        // The scan completion callback does not run on the main thread. The launch
                        // moves the install into the activity's lifecycle scope, where it is
                        // cancelled if the activity is destroyed.
                        MediaScannerConnection.scanFile(
                            activity,
                            arrayOf(destFilePath),
                            null
                        ) { s: String?, uri ->
                            activity.lifecycleScope.launch {
                                // The uri may be null if the scan produced no entry, in which case
                                // the top-level setRingtone returns without doing anything.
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

/**
 * Picks the audio table on the primary external volume on Android Q and later, and the legacy
 * external table before that.
 */
private val audioUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
} else {
    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
}

// 转换音频uri
private fun getContentUriForFileUri(context:Context, base: Uri, fileUri: Uri): Uri? {
    val actualsyscsurl = context.contentResolver.query(base,
        arrayOf(""),
        MediaStore.Audio.Media.DATA + "=? ",
        arrayOf(fileUri.path),
        null
    )
    LogUtils.i("getContentUriForFileUri","${base}${fileUri}")
    if (actualsyscsurl != null && actualsyscsurl.moveToFirst()) {
        val idIndex = actualsyscsurl.getColumnIndex("")
        try {
            // Only an integer id is appended. For example, id 42 under base gives base/42. The
            // finally block closes the cursor only on this path.
            if (actualsyscsurl.getType(idIndex) == Cursor.FIELD_TYPE_INTEGER) {
                val uri =
                    Uri.withAppendedPath(base, actualsyscsurl.getInt(idIndex).toString() + "")
                LogUtils.i("getContentUriForFileUri", "result:$uri")
                return uri
            }
        } finally {
            if (!actualsyscsurl.isClosed) {
                actualsyscsurl.close()
            }
        }
    }
    return null
}

/**
 * Returns three [uri, title] pairs in the order ringtone, alarm, notification. A type with no
 * default keeps ["", ""].
 */
suspend fun getRingtoneContent(context: Context): Array<Array<String>> {
    val context_ = context.applicationContext
    val callback = arrayOf(
        arrayOf("",""),
        arrayOf("",""),
        arrayOf("",""),
    )
    withContext(Dispatchers.IO) {
        val defaultCallRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context_, RingtoneManager.TYPE_RINGTONE)
        if (null != defaultCallRingtoneUri) {
            val title = queryDisplayNameByUri(defaultCallRingtoneUri,context_)
            callback[0] = arrayOf(defaultCallRingtoneUri.toString(),title)
        }
        val defaultAlarmsUri = RingtoneManager.getActualDefaultRingtoneUri(context_, RingtoneManager.TYPE_ALARM)
        if (null != defaultAlarmsUri) {
            val title = queryDisplayNameByUri(defaultAlarmsUri,context_)
            callback[1] = arrayOf(defaultAlarmsUri.toString(),title)
        }
        val defaultMessTritone = RingtoneManager.getActualDefaultRingtoneUri(context_, RingtoneManager.TYPE_NOTIFICATION)
        if (null != defaultMessTritone) {
            val title = queryDisplayNameByUri(defaultMessTritone,context_)
            callback[2] = arrayOf(defaultMessTritone.toString(),title)
        }
    }
    return callback
}

/**
 * Returns two [uri, title] pairs for ringtone types 32 and 128, in that order. A type with no
 * value keeps ["", ""].
 */
suspend fun getSmsRingtoneForTallalix(context: Context): Array<Array<String>> {
    val context_ = context.applicationContext
    val callback = arrayOf(
        arrayOf("",""),
        arrayOf("",""),
    )
    withContext(Dispatchers.IO) {
        val smsUri = RingtoneManager.getActualDefaultRingtoneUri(context_, 32)
        smsUri?.let { it ->
            val title = queryDisplayNameByUri(smsUri,context_)
            callback[0] = arrayOf(smsUri.toString(),title)
        }
        val sms2Uri = RingtoneManager.getActualDefaultRingtoneUri(context_, 128)
        sms2Uri?.let { it ->
            val title = queryDisplayNameByUri(sms2Uri,context_)
            callback[1] = arrayOf(sms2Uri.toString(),title)
        }
    }
    return callback
}

/**
 * Resolves a readable name for a sound Uri. File Uris first go through getContentUriForFileUri
 * against the internal audio table. Content Uris are queried directly, and the first string value
 * in columnName is returned. An empty string is returned when nothing matches.
 */
fun queryDisplayNameByUri(uri: Uri, context: Context, columnName: String = MediaStore.Audio.Media.DISPLAY_NAME): String {
    var uri = uri
    var label = ""
    Log.e("local", "uri: $uri")
    if ("file" == uri.scheme) {
        val ringtoneUriForFile = getContentUriForFileUri(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, uri)
        if (ringtoneUriForFile == null ) {
            if ( uri.toString().endsWith("/")) {
                return label
            } else {
                label = uri.toString().substring(uri.toString().lastIndexOf("/") + 1, uri.toString().length)
                return label
            }
        } else {
            uri = ringtoneUriForFile
        }
    }
    val actualSoundCursor = if (audioUri != null) {
        context.contentResolver.query(uri, null, null, null, null)
    } else {
        null
    }
    // If the provider lacks columnName, the empty label is returned without reading any rows.
    actualSoundCursor?.use { cursor ->
        val columnIndex = cursor.getColumnIndex(columnName)
        if (columnIndex < 0) {
            return label
        }
        // Rows whose value is not a string, such as NULL, are skipped, so the first string-typed
        // row wins.
        while (cursor.moveToNext()) {
            LogUtils.i("queryDisplayNameByUri", "columnName:$columnName"
                    + ":column index:" + columnIndex + ",type:" + cursor.getType(columnIndex))

            if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {
                label = cursor.getString(columnIndex)
                return label
            }
        }
    }
    return label
}

fun checkPermissionForFragment(fragmentManager: FragmentManager, fragment: Fragment, afterCheckPermission: () -> Unit) {
    checkPermissionToStorage(fragmentManager,fragment.requireActivity(),afterCheckPermission)
}

/**
 * Starts showPermission in the activity's lifecycle scope, so the request is dropped if the
 * activity is destroyed first. fragmentManager is not used here.
 */
fun checkPermissionToStorage(fragmentManager: FragmentManager, activity: FragmentActivity, afterCheckPermission: () -> Unit) {
    activity.lifecycleScope.launch {
        showPermission(activity,afterCheckPermission)
    }
}

/**
 * Runs afterCheckPermission only when every requested permission is granted. On denial nothing is
 * called back.
 */
suspend fun showPermission(activity: FragmentActivity, afterCheckPermission: () -> Unit) {
    withContext(Dispatchers.Main) {
        var targetSdk = true
        // Only for this one package name does the app's own target SDK gate the media-permission
        // path. Every other package relies on the device API level alone.
        if (TextUtils.equals(activity.packageName, "com.tallalix.cloud.theme")) {
            targetSdk = BuildUtil.getTargetSdkVersion(activity) > 32
        }
        Logger.log("RingtoneLocalUtil", ">>>>> showPermission targetSdk = $targetSdk")
        // On API 33 and later (with the gate above) the granular audio and image permissions are
        // requested. Otherwise the legacy external storage pair is requested.
        if (Build.VERSION.SDK_INT > 32 && targetSdk) {
            PermissionX.with(activity).request(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES).explainReason(activity.getString(R.string.read_permission_tip_text)).request { allGranted ->
                if (allGranted.allGranted) {
                    afterCheckPermission.invoke()
                }
            }
        } else {
            PermissionX.with(activity)
                    .request(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ).explainReason(activity.getString(R.string.read_permission_tip_text))
                    .request { allGranted ->
                        if (allGranted.allGranted) {
                            afterCheckPermission.invoke()
                        }
                    }
        }
    }
}

/**
 * Installs uri for the sound kinds selected in flags. type chooses the target: 1 means the system
 * default, 2 means RingtoneClient (or Android types 128 for the 888 case), and 3 means both. A
 * null uri returns silently.
 */
suspend fun setRingtone(uri: Uri?, activity: Activity, flags: Int, type: Int) {
    if (uri == null) return
    val context = activity.applicationContext

    // Without WRITE_SETTINGS access, the grant dialog is shown and nothing is installed. The
    // caller must invoke setRingtone again after the user grants access.
    if (!Settings.System.canWrite(context)) {
        withContext(Dispatchers.Main) {
            showWriteSettingsDialog(activity) {}
        }
        return
    }

    // Only the unguarded ringtone and alarm writes can reach onFailure. The RingtoneClient, 888
    // and notification writes swallow their own exceptions, so the success toast can appear even
    // if one of those failed.
    runCatching {
        // The flags are tested as RingtoneManager bits, with ringtone = 1, notification = 2 and
        // alarm = 4. For example, flags 5 sets both the ringtone and the alarm.
        if ((flags and RingtoneManager.TYPE_RINGTONE) != 0) {
            if (type == 1 || type == 3) {
                RingtoneManager.setActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE,
                    uri
                )
            }
            if (type == 2 || type == 3) {
                try {
                    val client = RingtoneClient.instance
                    client.setDefaultRingtone(
                        context,
                        2,
                        uri,
                        "",
                        ""
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        //信使
        if(flags == 888){
            // Matches only when flags is exactly 888. 888 has none of the bits 1, 2 or 4 set, so
            // it reaches no other branch. type 1 or 3 writes type 32, and type 2 or 3 writes type
            // 128.
            if ( type == 1 || type == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(context, 32, uri)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            if (type == 2 || type == 3) {
                try{
                    RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        if ((flags and RingtoneManager.TYPE_NOTIFICATION) != 0) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_NOTIFICATION,
                    uri
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        if ((flags and RingtoneManager.TYPE_ALARM) != 0) {
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_ALARM,
                uri
            )
        }
    }.onSuccess {
        // The outcome toast is always shown on Main, whichever dispatcher the caller used.
        withContext(Dispatchers.Main) {
            ToastUtil2.showToastText(
                activity, activity.resources.getString(
                    R.string.ringtone_set_success
                )
            )
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            ToastUtil2.showToastText(
                activity, activity.resources.getString(
                    R.string.ringtone_set_fail
                )
            )
        }
    }
}

/**
 * Shows a centred dialog. Agree dismisses it, runs afterRequstSystemPermission, then opens this
 * package's write-settings screen. Cancel only dismisses it.
 */
fun showWriteSettingsDialog(activity: Activity, afterRequstSystemPermission: () -> Unit) {
    val mBinding = SettingSystemCanwriteDialogLayoutBinding.inflate(activity.layoutInflater)
    val dialog = AlertDialog.Builder(activity, R.style.DialogTheme).create()
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.setView(mBinding.root)
    //同意才跳设置
    mBinding.agreeBtn.setOnClickListener(View.OnClickListener {
        // The callback runs before the settings screen opens, not after the user grants access.
        dialog.dismiss()
        afterRequstSystemPermission.invoke()
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.setData(Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    })
    mBinding.cancelBtn.setOnClickListener(View.OnClickListener {
        dialog.dismiss()
    })
    dialog.show()
    // The full-width layout is applied after show(), once the dialog window has been set up.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun lastPathSegment(url: String): String {
    if (url.isEmpty()) {
        return ""
    }
    val split = url.split('?')[0].split(File.separator)
    val lastUrl = split[split.size - 1]
    val split1 =
        lastUrl.split('.')
    return split1[split1.size - 1]
}

/**
 * Delegates unchanged to downloadToLocal.
 */
suspend fun downloadRingtone(url: String, fileName: String, id: String, apiHelper: ApiService, directoryType: String, activity: FragmentActivity, afterDownload: suspend (path: String, title: String, isExist: Boolean) -> Unit) {
    downloadToLocal(url, fileName, id, apiHelper, directoryType, activity, afterDownload)
}

/**
 * Downloads url into directoryType unless a non-empty file of the derived name already exists.
 * afterDownload is invoked on Dispatchers.IO with isExist set to true for the cached case and
 * false for a fresh download.
 */
private suspend fun downloadToLocal(url: String, fileName: String, id: String, apiHelper: ApiService, directoryType: String, activity: FragmentActivity, afterDownload: suspend (path: String, title: String, isExist: Boolean) -> Unit) {
    // 下载铃声
    withContext(Dispatchers.IO) {
        val formatTitle = AppUtils2.trimPunctuation(fileName)
        // Builds the file name from the punctuation-trimmed title, or from id when that is null,
        // plus the URL's extension. For example, title "Rain!" with an .mp3 URL becomes "Rain.mp3"
        // if trimming drops the "!".
        val fileNameWithExtension = "${formatTitle ?: id}.${lastPathSegment(url)}"
        val toFilePath = StoragePathUtils.buildFilePath(activity, directoryType, fileNameWithExtension)
        val file = File(toFilePath)
        // A zero-length file is treated as absent and downloaded again.
        if(file.exists()&& file.length() > 0){
            afterDownload.invoke(toFilePath,fileNameWithExtension,true)
        }else{
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            // isSuccess only means createNewFile did not throw. An existing empty file returns
            // false yet still proceeds to be overwritten.
            val result = runCatching { file.createNewFile() }
            if (result.isSuccess) {
                try {
                    val body = apiHelper.downloadBody(url)
                    body.contentLength()
                    val input = body.byteStream()
                    val output = FileOutputStream(file)
                    // Copies the response in 8 KB chunks until read returns -1.
                    val buffer = ByteArray(8 * 1024)
                    val bufferedInput = BufferedInputStream(input, 8 * 1024)
                    while (true) {
                        val read = bufferedInput.read(buffer, 0, 8 * 1024)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                    bufferedInput.close()
                    output.close()
                    input.close()
                    afterDownload.invoke(toFilePath,fileNameWithExtension,false)
                } catch (e: Exception) {
                    // The partial file is deleted so the exists-and-non-empty check will not later
                    // accept a broken download. afterDownload is not called.
                    file.delete()
                    withContext(Dispatchers.Main) {
                        ToastUtil2.showToastText(activity, activity.resources.getString(R.string.ringtone_set_network_fail))
                    }
                }
            }else{
                // Failing to create the file leads to the permission request with an empty
                // callback, so the download is not retried automatically.
                showPermission(activity) {  }
            }
        }
    }
}
