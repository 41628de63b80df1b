/*
 * Gets the advertising ID (OAID) on Honor devices and hands it to an AppIdsUpdater. supported()
 * asks the Honor SDK whether the ID is available. getID stores the updater in _listener and
 * queries the SDK on a background thread, passing on the id or an empty string. A second route,
 * callAIDLService, binds to a system service by intent, and serviceConnection reads the IDs
 * through HonorIDInterface.HoID and then unbinds.
 */
package com.landevia.oaid.imp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.landevia.oaid.AppIdsUpdater;
import com.landevia.oaid.interfaces.HonorIDInterface;
import com.landevia.oaid.interfaces.IDGetterAction;
import com.hihonor.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Executors;

/**
 * 荣耀 移动服务
 */
public class HonorDeviceIDHelper implements IDGetterAction {
    private static final String TAG = "HonorDeviceIDHelper";
    private final Context mContext;
    /**
     * Starts false and is set to true only by supported() when the SDK reports the ID available;
     * nothing here clears it.
     */
    private boolean useSDKMethod = false;

    /**
     * Every path reports through this field, read when the result arrives, so a later getID call
     * redirects the answer of a query still running.
     */
    public AppIdsUpdater _listener;

    public HonorDeviceIDHelper(Context ctx) {
        mContext = ctx;
    }


    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // The HoID proxy wraps the binder, and whatever getIDs returns is passed on as it
                // is.
                HonorIDInterface.HoID honorID = new HonorIDInterface.HoID(iBinder);
                String ids = honorID.getIDs();
                Log.d(TAG,"ids = "+ids);
                if (_listener != null) {
                    _listener.OnIdsAvalid(ids);
                }
                // Unbinding after the single result releases the service; if getIDs throws, the
                // catch skips both the callback and the unbind.
                mContext.unbindService(serviceConnection);
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            try {
                if (_listener != null) {
                    // A lost connection still gives the listener an answer, an empty ID.
                    _listener.OnIdsAvalid("");
                }
                mContext.unbindService(serviceConnection);
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }
    };

    /*
       获取荣耀 OAID方法2： 通过连接Service的方式获取 不需要sdk
     */
    private void callAIDLService() {
        try {
            Intent intent = new Intent("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");
            // BIND_AUTO_CREATE starts the service if needed; the result arrives later in
            // onServiceConnected, not in this method.
            mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /*
       通过荣耀 SDK 在后台线程获取 OAID，失败或受限时回调空字符串
     */
    @Override
    public void getID(AppIdsUpdater updater) {
        // The updater is stored even when the context is null, so it stays the target of later
        // callbacks.
        _listener = updater;
        if (mContext == null) {
            if (updater != null) {
                updater.OnIdsAvalid("");
            }
            return;
        }
        // Taken on the calling thread, so the logged cost includes starting the executor.
        Long startTime = System.currentTimeMillis();
        Log.d(TAG, "准备调用荣耀SDK方法获取 oaid");
        // A fresh executor per call keeps the blocking SDK lookup off the caller's thread, and the
        // listener is then called on that worker thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
                    if (advertisingIdInfo == null) {
                        Log.e(TAG, "Advertising identifier info is null");

                        if (_listener != null) {
                            _listener.OnIdsAvalid("");
                        }
                        return;
                    }

                    // When the limit flag is set, an empty string is reported instead of the id.
                    if (advertisingIdInfo.isLimit) {
                        Log.e(TAG, "User has disabled advertising identifier");
                        if (_listener != null) {
                            _listener.OnIdsAvalid("");
                        }
                        return;
                    }

                    if (advertisingIdInfo.id == null) {
                        Log.e(TAG, "获取到的 id为null");
                        if (_listener != null) {
                            _listener.OnIdsAvalid("");
                        }
                        return;
                    }
                    Long end = System.currentTimeMillis();
                    // For example, a start of 1000 ms and an end of 1250 ms log cost = 250.
                    Long cost = end - startTime;
                    Log.d(TAG, "调用荣耀SDK方法获取结果： " + advertisingIdInfo.id + " ,  cost = " + cost);
                    if (_listener != null) {
                        _listener.OnIdsAvalid(advertisingIdInfo.id);
                    }
                } catch (Throwable exception) {
                    // Any throwable, including errors from loading the SDK classes, ends as an
                    // empty string.
                    Log.e(TAG, "调用荣耀 SDK方法 异常");
                    if (_listener != null) {
                        _listener.OnIdsAvalid("");
                    }
                }
            }
        });
    }


    @Override
    public boolean supported() {
        if (mContext == null) return false;

        boolean isAdvertisingIdAvailable = false;
        try {
            isAdvertisingIdAvailable = AdvertisingIdClient.isAdvertisingIdAvailable(mContext);
            if (isAdvertisingIdAvailable) {
                useSDKMethod = true;
                return true;
            }

        } catch (Throwable exception) {
            exception.printStackTrace();
        }
        // An unavailable ID and an exception from the SDK both give false.
        return false;
    }
}
