/*
 * Downloads the apps saved in the check list and keeps an ongoing notification up to date.
 * onCreate starts the downloads and registers a download listener and a network callback. A bound
 * client's message with what 1 moves the service to the foreground. After that, download events
 * call refreshNotification and network availability calls checkNetworkDownload. The shared paused
 * flag is set when the start or zero-count notification is built, and the next item update clears
 * it and refreshes. Either path stops the service once the download table is empty.
 */
package com.tallalix.necessarysplash;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.necessary.download.DownloadDao;
import app.necessary.download.DownloadItemListener;
import app.necessary.download.DownloadListenerHub;
import app.necessary.download.NecessaryDataUtils;
import download.NecessaryDownloader;
import app.core.ThreadUtils;

import com.tallalix.freemelite.common.util.ConnectivityManagerUtil;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.util.NetworkUtil;

import java.util.List;

public class NecessarySplashService extends Service {
    private static final String TAG = "NecessarySplashService";
    private final static String NECESSARY_SPLASH_CHANNEL="necessary_splash_start_channel";
    private static final int NECESSARY_SPLASH_NOTIFY_ID = 57;
    public Messenger messenger;
    public NotificationManagerCompat notificationManager;
    /**
     * Updates with status 9 or 8 refresh the notification; any update while paused also refreshes
     * once and clears paused.
     */
    public DownloadItemListener downloadListener=new DownloadItemListener() {
        @Override
        public void onItemInserted(DownloadItemBean downloadItemBean) {

            refreshNotification();
        }

        @Override
        public void onItemUpdated(DownloadItemBean downloadItemBean) {
          if(downloadItemBean.getStatus()==9 || downloadItemBean.getStatus()==8){
              refreshNotification();
          }
          if(paused){paused=false; refreshNotification();}
        }

        @Override
        public void onItemDeleted(DownloadItemBean downloadItemBean) {
            refreshNotification();
        }
    };
    public ConnectivityManager.NetworkCallback networkCallback = null;
    /**
     * Set after a start or zero-count notification is built, so the next item update forces a
     * refresh.
     */
    public boolean paused=false;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A Handler made without a looper binds to the calling thread's looper; onBind runs on the
        // main thread, so messages are handled there, and each bind replaces messenger.
        messenger = new Messenger(new ServiceHandler());
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager=createNotificationChannel();
        // Downloads start from onCreate itself, before any client binds.
        startRecommendDownload();
        DownloadListenerHub.getInstance().addListener(downloadListener);
        networkCallback = new ConnectivityManager.NetworkCallback(){
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Runs the check on a background thread one second later rather than inside the
                // callback.
                ThreadUtils.postAsyncDelayed(() -> checkNetwork(), 1000L);
            }

            private void checkNetwork() {
                checkNetworkDownload();
            }
        };
        ConnectivityManagerUtil.Companion.getInstance(this).addCallback(networkCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Undoes both registrations made in onCreate so the hub and connectivity helper stop
        // calling this destroyed service.
        DownloadListenerHub.getInstance().removeListener(downloadListener);
        ConnectivityManagerUtil.Companion.getInstance(this).removeCallback(networkCallback);
    }
    public final void checkNetworkDownload() {
        Log.d(TAG,"isWifiConnected: "+ NetworkUtil.isWifiNetwork(this));
        try {
            List<DownloadItemBean> list = DownloadDao.getInstance(this).queryAll();
            // With an empty table and no checked list, the service marks the secure setting
            // complete and stops; if a checked list remains, nothing happens here.
            if((list==null || list.isEmpty())){
                List<ItemBean> checkList=NecessaryDataUtils.getCheckBeanList(this);
                if(checkList==null || checkList.isEmpty()){
                    // Writing a secure setting can throw, for example without permission to change
                    // secure settings; catching it keeps stopSelf reachable.
                    try {
                         Settings.Secure.putInt(getContentResolver(),"tallalix_launcher_recommend_service_complete", 1);
                    } catch (Exception e) {
                         e.printStackTrace();
                         Log.e(TAG,"putInt tallalix_launcher_recommend_service_complete Exception");
                    }
                    Log.d(TAG,"checkNetworkDownload stopSelf");
                    stopSelf();
                }
            }else{
                boolean needDownload=true;
                // Off Wi-Fi, downloads resume only when the wifi-required preference is false, and
                // it defaults to true. Example: on mobile data with the preference unset, nothing
                // resumes.
                if(!NetworkUtil.isWifiNetwork(this) && LauncherPrefs.getBooleanPref(this,"necessary_download_wifirequired",true)){
                    needDownload=false;
                }
                if(needDownload){
                    NecessaryDownloader.getInstance(this).resumeDownload(this,list,true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registering a channel that already exists only updates its name and description, so repeated
     * onCreate calls still leave one channel.
     */
    public final NotificationManagerCompat createNotificationChannel() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        String appName =getString(R.string.necessary_splash_activity_title_text);
        String notiChannel=appName;
        // make channel object
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder(NECESSARY_SPLASH_CHANNEL,NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(notiChannel)
               .setDescription(getString(R.string.necessary_splash_notification_title))
                .build();
        notificationManager.createNotificationChannel(channel);
        return notificationManager;
    }

    public final Notification buildNotification(int num) {
        Intent clickReceive=new Intent();
        clickReceive.setComponent(new ComponentName(getPackageName(),"com.tallalix.cloud.launcher.recommendationservice.DownloadManagerActivity"));
        clickReceive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Recent Android versions require a mutability flag on a PendingIntent;
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent across refreshes.
        PendingIntent pendingClick = PendingIntent.getActivity(this, 0, clickReceive, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews contentRemoteView =new RemoteViews(getPackageName(), R.layout.necessary_start_notification);
        String dec=getString(R.string.necessary_splash_notification_dec,num);

        // num below 0 shows the start text, 0 shows the paused text and sets paused, and a
        // positive num shows the count text; e.g. buildNotification(3) formats 3 into the
        // description.
        if(num<0){
            dec=getString(R.string.necessary_splash_notification_start_dec);
        }else if(num==0){
            dec=getString(R.string.necessary_splash_notification_pause_dec);
            paused=true;
        }

        contentRemoteView.setTextViewText(R.id.dec,dec);
        // Ongoing and not auto-cancelled, so tapping it leaves it in place; only-alert-once keeps
        // later refreshes from alerting again.
        return new NotificationCompat.Builder(this, NECESSARY_SPLASH_CHANNEL)
                .setCustomContentView(contentRemoteView)
                .setSmallIcon(R.mipmap.necessary_start_notification_icon)
                .setContentIntent(pendingClick)
                .setTicker(getString(R.string.necessary_splash_notification_title))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();
    }

    public final void refreshNotification() {
        try {
            // Example: three rows with statuses 4, 4 and 9 give count 3 and downingNum 2, so the
            // notification shows 2; with no status-4 row it shows the paused text.
            int downingNum=0;
            int count=0;
            List<DownloadItemBean> allList = DownloadDao.getInstance(this).queryAll();
            if (allList == null || allList.isEmpty()) {

            }else{
                count=allList.size();
                for(DownloadItemBean bean:allList){
                    if(bean.getStatus()==4){
                        ++downingNum;
                    }
                }
            }
            // An empty table cancels the notification and stops the service.
            if(count==0){
                notificationManager.cancel(NECESSARY_SPLASH_NOTIFY_ID);
                Log.d(TAG,"refreshNotification stopSelf");
                stopSelf();
            } else if ( ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    &&  notificationManager.areNotificationsEnabled()) {
                notificationManager.notify(NECESSARY_SPLASH_NOTIFY_ID,buildNotification(downingNum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startRecommendDownload() {
        List<ItemBean> list= NecessaryDataUtils.getCheckBeanList(this);
        // Holds the wifi-required preference (default true), which is passed as the downloader's
        // third argument.
        boolean needDownload=LauncherPrefs.getBooleanPref(this,"necessary_download_wifirequired",true);
        if(list!=null && !list.isEmpty()){
            // Reports exposure for the checked items asynchronously before the download starts; a
            // missing or empty list does neither.
            new HttpService().reportExposureAsync(getApplicationContext(), list);
            NecessaryDownloader.getInstance(this).startDownload(this,list,needDownload);
        }
    }

    public class ServiceHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                   // Message 1 promotes the service with the start notification and marks it
                   // paused so the first item update redraws it. It then resumes downloads if the
                   // network allows.
                   startForeground(NECESSARY_SPLASH_NOTIFY_ID,buildNotification(-1));
                   paused=true;
                   checkNetworkDownload();
                    break;
                // Any other message code goes to the base Handler.
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
