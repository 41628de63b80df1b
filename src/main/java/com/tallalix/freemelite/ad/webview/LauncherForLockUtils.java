/*
 * Forwards intents to a messenger service in the com.android.systemui package so that service can
 * start them, and tells whether the running app is one of two launcher packages. A lazily created
 * singleton holds the binding state: bindMessager requests an asynchronous bind, the
 * ServiceConnection callbacks set mService and isConnecting, and the send methods deliver only
 * once isConnecting is true. A send made before the connection is up just triggers binding and
 * drops that message. Message code 1 carries an Intent in obj; code 2 carries none.
 */
package com.tallalix.freemelite.ad.webview;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * lock page.
 */

public class LauncherForLockUtils {
    public static final String OLD_LAUNCHER_NAME = "com.tallalix.freemelite.odm";
    public static final String NEW_LAUNCHER_NAME = "com.tallalix.launcher";
    /**
     * Replies from the service land on this handler, which does only the default handling. The
     * no-argument Handler uses the current thread's Looper, so the first getInstance call must run
     * on a thread that has one.
     */
    private Messenger mMessenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    });
    private Messenger mService;
    /**
     * True only between onServiceConnected and a disconnect, a failed bind or unBindMessager, so
     * it means "connected", not "bind in progress".
     */
    private boolean isConnecting;
    private static LauncherForLockUtils launcherForLockUtils;

    //采取双重校验法的单例
    public static LauncherForLockUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (launcherForLockUtils == null) {
            synchronized (LauncherForLockUtils.class) {
                if (launcherForLockUtils == null) {
                    launcherForLockUtils = new LauncherForLockUtils();
                }
            }
        }
        return launcherForLockUtils;
    }

    /**
     * 当前应用是否为桌面（新或旧包名）
     *
     * @param context 上下文
     * @return 是否为桌面
     */
    public static boolean isLauncherCallLeftScreen(Context context) {
        // True when the application package equals either constant, in which case
        // CommonWebviewUtils starts the intent itself instead of sending it here.
        return OLD_LAUNCHER_NAME.equals(context.getApplicationContext()
                .getPackageName()) ||
                NEW_LAUNCHER_NAME.equals(context.getApplicationContext()
                        .getPackageName());
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wrapping the binder lets send deliver Messages to the remote service.
            mService = new Messenger(service);
            isConnecting = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
            isConnecting = false;
        }
    };

    public void bindMessager(Context context) {
        // Only a live connection stops a new bind request; a bind still pending does not.
        if (!isConnecting) {
            if (context != null) {

                try {
                    // The intent names only a package and an action; BIND_AUTO_CREATE has the
                    // system create the service if it is not running.
                    context.bindService(new Intent().setPackage("com.android.systemui").setAction("com.tallalix.negativepage.MessengerService.Action"),
                            connection,
                            Context.BIND_AUTO_CREATE);
                } catch (Exception exception) {
                    // Resetting the state lets a later send try the bind again.
                    isConnecting = false;
                    mService = null;
                }

            }
        }
    }

    public void sendExitMsg(Context context) {
        if (!isConnecting) {
            bindMessager(context);
            return;
        }

        Message msg;
        try {
            // Code 2 carries no intent, unlike code 1 used by the other two send methods.
            msg = Message.obtain(null, 2);
            msg.replyTo = mMessenger;
            if (isConnecting) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMsg(Context context, Intent intent) {
        if (!isConnecting) {
            bindMessager(context);
            return;
        }

        Message msg;
        try {
            msg = Message.obtain(null, 1);
            Bundle bundle = new Bundle();
            // The bundle stays empty; the Intent travels in obj, and as a Parcelable framework
            // type it can cross the process boundary.
            msg.setData(bundle);
            msg.obj = intent;
            msg.replyTo = mMessenger;
            if (isConnecting) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    public void sendMsgWithJumpJson(Context context, String jumpJson, int jsonType) {
        if (!isConnecting) {
            bindMessager(context);
            return;
        }
        Message msg;
        try {
            // The component is resolved in the caller's own package, so the service receives an
            // explicit intent pointing back into this app.
            final String CLAZZ_NAME = "com.tallalix.widget.newspage.v3.lock.JumpCenterActivity";
            ComponentName cn = new ComponentName(context.getPackageName(), CLAZZ_NAME);
            Intent intent = new Intent();
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both values are passed unchanged as extras for the target activity to read.
            intent.putExtra("jumpJson", jumpJson);
            intent.putExtra("jsonType", jsonType);
            msg = Message.obtain(null, 1);
            Bundle bundle = new Bundle();
            msg.setData(bundle);
            msg.obj = intent;
            msg.replyTo = mMessenger;
            if (isConnecting) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinds only while connected. The connection state is cleared also when unbind throws.
     */
    public void unBindMessager(Context context) {
        if (context != null) {
            if (isConnecting) {
                try {
                    context.unbindService(connection);
                } catch (Exception exception) {
                    // Nothing to undo: the state below is cleared either way.
                }
                isConnecting = false;
                mService = null;
            }
        }
    }


}
