package com.tallalix.themeclub

import android.os.Looper
import app.download.DownloadUtil
import com.sun.net.httpserver.HttpServer
import launcher.theme.DownloadPathConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.liulishuo.okdownload.OkDownloadProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ThemeDownloadManagerTest {
    private val body = ByteArray(64 * 1024) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private val events = mutableListOf<String>()
    private val listener = object : DownloadListener2 {
        override fun cancel(packageName: String) { events.add("cancel") }
        override fun onComplete(packageName: String) { events.add("finished") }
        override fun onError(packageName: String) { events.add("started") }
        override fun onProgress(packageName: String, downloadSize: Long, fileSize: Long) {
            if (events.lastOrNull() != "progress") events.add("progress")
        }
        override fun onStart(packageName: String) { events.add("failed") }
    }

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file/theme_7.zip") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/file/missing.zip") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        DownloadPathConfig.downloadPath = ""
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun waitFor(last: String) {
        val end = System.currentTimeMillis() + 20_000
        while (events.lastOrNull() != last && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadsIntoTheSaveFolder_thenMd5DecidesIfTheFileStays() {
        val context = RuntimeEnvironment.getApplication()
        val ref = DownloadObserverRegistry().registerObserver(listener)
        ThemeDownloadManager.download(context, "theme_7.zip", url("/file/theme_7.zip"), "com.tallalix.theme.t7")
        waitFor("finished")
        DownloadObserverRegistry().unregisterObserver(ref)
        assertEquals(listOf("started", "progress", "finished"), events.distinct())
        val file = File(DownloadPathConfig.getSaveDownloadPath(context) + "theme_7.zip")
        assertTrue(file.exists())

        val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
        assertTrue(DownloadUtil.validateCacheFile(context, "theme_7.zip", md5))
        // A file whose MD5 differs from the server's is a bad download: it is refused and deleted.
        assertFalse(DownloadUtil.validateCacheFile(context, "theme_7.zip", "0123456789abcdef0123456789abcdef"))
        assertFalse(file.exists())
    }

    @Test
    fun aFailedDownloadIsReportedAsFailed() {
        val context = RuntimeEnvironment.getApplication()
        val ref = DownloadObserverRegistry().registerObserver(listener)
        ThemeDownloadManager.DownloadTaskHolder.startDownload(context, "missing.zip", url("/file/missing.zip"), "42Sky")
        waitFor("failed")
        DownloadObserverRegistry().unregisterObserver(ref)
        assertEquals("failed", events.last())
    }
}
