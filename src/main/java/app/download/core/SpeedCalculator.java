/*
 * Accumulates downloaded byte counts and turns them into an average bytes-per-second rate measured
 * from the first addBytes call, frozen at the pause time once markPause runs, and formatted with a
 * "/s" suffix. The counters are guarded by the synchronized methods.
 */
package app.download.core;

import android.os.SystemClock;

import downloadutil.DownloadUtil;

public class SpeedCalculator {

    public long startTime;
    public long totalBytes;
    public long firstSampleTime;
    public long pauseTime;
    public long sampleBytes;

    public synchronized void addBytes(long bytes) {
        if (startTime == 0L) {
            startTime = firstSampleTime = now();
        }

        totalBytes += bytes;
        sampleBytes += bytes;
    }

    public synchronized void markPause() {
        pauseTime = now();
    }

    public synchronized long getAverageSpeed() {
        long now = pauseTime != 0 ? pauseTime : now();
        // Clamped to 1 ms so an immediate query cannot divide by zero; for example 5000 bytes over
        // 2000 ms gives 2500 bytes per second.
        long duration = Math.max(1L, now - firstSampleTime);
        return (long) ((float) sampleBytes / duration * 1000F);
    }

    public long now() {
        return SystemClock.uptimeMillis();
    }

    public String formatCurrentSpeed() {
        return formatSpeedValue(getAverageSpeed(), true);
    }

    public String getSpeedText() {
        return formatCurrentSpeed();
    }

    public static String formatSpeedValue(long size, boolean keepUnit) {
        return DownloadUtil.formatBytes(size, keepUnit) + "/s";
    }

}
