package com.tallalix.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ChipIdUtilsTest.ShadowFttServiceManager.class)
public class ChipIdUtilsTest {
    /** Stands for the device's FttService: transaction 3 answers "ab", an empty entry, then "c", each by writeByteArray. */
    @Implements(ServiceManager.class)
    public static class ShadowFttServiceManager extends ShadowServiceManager {
        @Implementation
        protected static IBinder getService(String name) {
            if (!"FttService".equals(name)) {
                return ShadowServiceManager.getService(name);
            }
            return new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    reply.writeByteArray("ab".getBytes());
                    reply.writeByteArray(new byte[0]);
                    reply.writeByteArray("c".getBytes());
                    return code == 3;
                }
            };
        }
    }

    /** Runs the read on its own daemon thread, so a read that never ends fails here instead of hanging the run. */
    private static String read(Callable<String> call) throws Exception {
        FutureTask<String> task = new FutureTask<>(call);
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        return task.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void emptyEntryInReplyAddsNothingToHex() throws Exception {
        assertEquals("616263", read(() -> ChipIdUtils.getServiceChipId("")));
    }

    @Test
    public void emptyEntryInReplyAddsNothingToRaw() throws Exception {
        assertEquals("abc", read(() -> ChipIdUtils.getServiceChipIdRaw("")));
    }
}
