/*
 * Installs a theme APK, preferring a silent PackageInstaller session and falling back to the
 * system installer screen. installTheme runs on an IO coroutine and checks the path. It then calls
 * installInBackground, which creates a session sized to the file, streams the file in with
 * copyApkToSession and submits it with commitInstallSession. Each of those steps reopens the same
 * session by its id and closes its own handle, so they must run in that order. If any step returns
 * false, openInstaller shows the APK through a FileProvider URI. After a successful commit,
 * InstallThemeReceiver gets the result and can also fall back to openInstaller.
 */
package com.tallalix.themeclub.install

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.tallalix.freemelite.common.util.CommonFileProvider
import com.tallalix.freemelite.common.util.MD5Util
import device.DeviceUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger

object AppInstallManager {
    private const val TAG = "AppInstallManager"

    /**
     * Read from CommonFileProvider on every access; getUriForFile throws if this does not match a
     * provider that covers apkFile's directory.
     */
    val authority: String
        get() = CommonFileProvider.getAuthority()

    /**
     * Failures in building the URI or starting the activity are logged and swallowed, so callers
     * cannot tell whether an installer screen appeared.
     */
    fun openInstaller(activity: Context, apkFile: File) {
        try {
            val intent = Intent()
            val uri = FileProvider.getUriForFile(activity, authority, apkFile)
            // The grant has its own try so that a failed grant, such as one to a package that is
            // not present, still lets the view intent start.
            try {
                activity.grantUriPermission(
                    if (DeviceUtils.isZhuoyi()) "com.zhuoyi.security.service" else "com.tallalix.secureguard",
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                Logger.e(TAG, "appInstall err:$e")
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Required because callers may pass a non-Activity context, such as the receiver's
            // context in InstallThemeReceiver; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("FromTydKeDouMarket", true)
            intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(TAG, ">>>>>>>>>appInstall error:$e")
        }
    }

    /**
     * Returns true only when the session is created, the copy succeeds and the commit is
     * submitted. True does not mean the install finished; the outcome arrives later as a broadcast
     * to InstallThemeReceiver.
     */
    private fun installInBackground(context: Context, apkFile: File): Boolean {
        try {
            val packageInstaller = context.packageManager.packageInstaller
            val sessionParams = PackageInstaller.SessionParams(
                PackageInstaller.SessionParams.MODE_FULL_INSTALL
            )
            Logger.d(TAG, ">>>>>>>>>backgroundInstall apkFile length" + apkFile.length())
            sessionParams.setSize(apkFile.length())
            val sessionId = packageInstaller.createSession(sessionParams)
            Logger.d(TAG, ">>>>>>>>>>backgroundInstall sessionId = $sessionId")
            if (sessionId != -1) {
                val copySuccess = copyApkToSession(context, apkFile, sessionId)
                Logger.d(TAG, ">>>>>>>>>>>backgroundInstall copySuccess = $copySuccess")
                if (copySuccess) {
                    return commitInstallSession(context, apkFile.path, sessionId)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, ">>>>>>>>>>>backgroundInstall err = $e")
        }

        return false
    }

    /**
     * Uses a plain == on strings, so the expected value must match MD5Util's output format and
     * letter case exactly. A null expected value matches only when fileMd5 also returns null, and
     * any exception gives false.
     */
    fun verifyFileMd5(MD5: String?, apkFile: File?): Boolean {
        return try {
            val fileMd5 = MD5Util.fileMd5(apkFile)
            fileMd5 == MD5
        } catch (e: Exception) {
            Logger.e(TAG, ">>checkIfDownSuccessByMD5 e = $e")
            false
        }
    }

    private fun commitInstallSession(context: Context, apkPath: String, sessionId: Int): Boolean {
        var session: PackageInstaller.Session? = null
        Logger.d(TAG, ">>>>>>>>>>>installApkP===============")
        return try {
            val packageInstaller = context.packageManager.packageInstaller
            session = packageInstaller.openSession(sessionId)
            // 提交会话
            val intent = Intent(context, InstallThemeReceiver::class.java)
            intent.putExtra("apkPath", apkPath)
            // 添加广播Flag
            val pendingIntent = PendingIntent.getBroadcast(
                context, 1, intent, if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    // 在Android 12及以上版本中添加FLAG_MUTABLE标记，安装器需要填入状态信息
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            session.commit(pendingIntent.intentSender)
            true
        } catch (e: Exception) {
            Logger.e(TAG, ">>>>installApkP==== err:$e")
            false
        } finally {
            // Runs after commit has handed the session to the system, so this only releases the
            // local handle.
            session?.close()
        }
    }

    /**
     * Returns at once; the work runs in a new MainScope coroutine on the IO dispatcher. An empty
     * path or a missing file ends it quietly.
     */
    fun installTheme(context: Context, filePath: String) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                Logger.e(TAG, ">>>>>>>>>>>installTheme filePath = $filePath")
                if (TextUtils.isEmpty(filePath)) {
                    return@withContext
                }
                try {
                    val apkFile = File(filePath)
                    if (!apkFile.exists()) {
                        Logger.e(
                            TAG, ">>>>>installTheme apkFile is null or apkFile.exists() == false"
                        )
                        return@withContext
                    }

                    val install = installInBackground(context, apkFile)
                    Logger.d(TAG, ">>>installTheme>>>>>>>>install=:$install")
                    // Any false from the session path, including a failed copy or commit, opens
                    // the interactive installer instead.
                    if (!install) {
                        openInstaller(context, apkFile)
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, ">>>>>>>>>>>installTheme err = $e")
                }
            }
        }
    }

    /**
     * Writes the whole file into the session entry "base.apk", declared with the file's length. It
     * returns true only when the copy and fsync both finish without an exception.
     */
    private fun copyApkToSession(context: Context, apkFile: File, sessionId: Int): Boolean {
        var copySuccessful = false
        var session: PackageInstaller.Session? = null
        var out: OutputStream? = null
        var input: InputStream? = null
        var total: Long = 0
        try {
            Logger.d(TAG, ">>>>>>>>>>>>>>transfesApkFile====" + apkFile.absolutePath)
            session = context.packageManager.packageInstaller.openSession(sessionId)
            out = session.openWrite("base.apk", 0, apkFile.length())
            input = FileInputStream(apkFile)
            val buffer =
                ByteArray(1024 * 1024) // 1MiB buffer
            var numRead: Int

            // read returns up to 1 MiB per call and -1 at end of file. For example, a 2.5 MiB file
            // gives writes of 1 MiB, 1 MiB and 0.5 MiB, so total ends at the file length.
            while ((input.read(buffer).also { numRead = it }) != -1) {
                total += numRead.toLong()
                out.write(buffer, 0, numRead)
            }

            // Flushes the written bytes to storage before the session is committed.
            session.fsync(out)
            Logger.d(TAG, ">>>>>>streamed $total bytes")
            copySuccessful = true
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, ">>>>>transfesApkFile err = $e")
        } finally {
            session?.close()
            try {
                out?.close()
                input?.close()
            } catch (ioExc: java.lang.Exception) {
                ioExc.printStackTrace()
            }
        }

        return copySuccessful
    }
}
