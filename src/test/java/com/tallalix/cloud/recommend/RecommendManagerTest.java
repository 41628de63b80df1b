package com.tallalix.cloud.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud recommend service lives in another app; here a binder speaking the same AIDL wire
 * format stands for it, bound through the intent RecommendManager sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendManagerTest {
    private static final String DESCRIPTOR = "com.tallalix.cloud.recommend.IRecommendInterface";

    /** Records each transaction; a list request (code 11) is answered through the callback binder. */
    static class OtherAppService extends Binder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(DESCRIPTOR);
            if (code == 11) {
                int type = data.readInt();
                int rows = data.readInt();
                String tag = data.readString();
                IBinder callback = data.readStrongBinder();
                calls.add("requestRecommend " + type + " " + rows + " " + tag);
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendCallback");
                answer.writeInt(type);
                answer.writeString("{\"data\":{\"type\":" + type + ",\"interfaceName\":\"aidl\"},\"applist\":[{\"title\":\"Quick Notes\",\"packageName\":\"com.example.notes\"}]}");
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
                answer.recycle();
            } else if (code == 10) {
                calls.add("registerCallback");
            } else {
                calls.add(code + " " + data.readString());
            }
            return true;
        }
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void listComesBackThroughTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OtherAppService service = new OtherAppService();
        Intent bind = new Intent("com.tallalix.cloud.RECOMMEND").setPackage("com.tallalix.cloud.recommend");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.tallalix.cloud.recommend", "com.tallalix.cloud.recommend.RecommendService"), service);
        List<RecommendAppModel> received = new ArrayList<>();
        RecommendManager manager = RecommendManager.Companion.getInstance();
        manager.getCallbacks().add((type, model) -> received.add(model));

        manager.getCommonPackageData("folder", 10001, app, 8);
        await(() -> !received.isEmpty());

        assertEquals("registerCallback", service.calls.get(0));
        assertEquals("requestRecommend 10001 8 folder", service.calls.get(1));
        assertEquals("com.example.notes", received.get(0).getApplist().get(0).getPackageName());

        // A type that maps to no recommend app is dropped before any call.
        manager.getCommonPackageData("folder", 10099, app, 8);
        Thread.sleep(300);
        assertEquals(2, service.calls.size());
    }

    @Test
    public void secondPackageBindsWhileTheFirstBindIsPending() {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[] {"com.tallalix.cloud.recommend", "com.tallalix.cloud.necessary"}) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.tallalix.cloud.RECOMMEND").setPackage(pkg),
                    new ComponentName(pkg, pkg + ".RecommendService"), new OtherAppService());
        }
        RecommendManager manager = new RecommendManager();

        // On the main thread getService starts the bind and returns; the answers come with the looper.
        manager.getService(app, "com.tallalix.cloud.recommend");
        manager.getService(app, "com.tallalix.cloud.necessary");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(manager.getService(app, "com.tallalix.cloud.necessary"));
    }

    @Test
    public void aDroppedServiceIsBoundAgainInPlaceOfItsOldBinding() {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = "com.tallalix.cloud.boutique";
        ComponentName name = new ComponentName(pkg, pkg + ".RecommendService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.tallalix.cloud.RECOMMEND").setPackage(pkg), name, new OtherAppService());
        // As on a device: unbinding does not call onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        RecommendManager manager = new RecommendManager();
        manager.getService(app, pkg);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceConnection first = shadowOf(app).getBoundServiceConnections().get(0);

        // The other app's process dies: the system calls onServiceDisconnected on the binding.
        first.onServiceDisconnected(name);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(first));
        assertNotNull(manager.getService(app, pkg));
    }
}
