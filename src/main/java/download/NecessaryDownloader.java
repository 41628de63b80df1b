package download;

import android.content.Context;

import com.tallalix.necessarysplash.DownloadItemBean;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import java.util.ArrayList;
import java.util.List;

import app.necessary.download.DownloadDao;
import app.necessary.download.DownloadListenerHub;

/**
 * Turns the apps picked on the necessary-apps screen into download rows and hands them to
 * DownloadController.
 */
public class NecessaryDownloader {
    private static volatile NecessaryDownloader instance;

    private NecessaryDownloader() {
    }

    public static NecessaryDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (NecessaryDownloader.class) {
                if (instance == null) {
                    instance = new NecessaryDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * A picked app already in the store keeps its row; a new one gets a waiting row.
     */
    public void startDownload(Context context, List<ItemBean> items, boolean wifiRequired) {
        DownloadDao dao = DownloadDao.getInstance(context);
        List<DownloadItemBean> beans = new ArrayList<>();
        for (ItemBean item : items) {
            DownloadItemBean bean = dao.query(item.getAppId());
            if (bean == null) {
                bean = new DownloadItemBean();
                bean.setId(item.getAppId());
                bean.setAppId(item.getAppId());
                bean.setPackageName(item.getPackageName());
                bean.setTitle(item.getTitle());
                bean.setDownloadUrl(item.getDownloadUrl());
                bean.setIcons(item.getIcons());
                bean.setFileSize(item.getFileSize());
                bean.setDownSize("0");
                bean.setApkMd5(item.getApkMd5());
                bean.setVersionName(item.getVersionName());
                bean.setVersionCode(item.getVersionCode());
                bean.setTrackData(item.getTrackData());
                bean.setDownloadDate(System.currentTimeMillis());
                bean.setStatus(DownloadController.STATUS_WAITING);
                dao.insert(bean);
                DownloadListenerHub.getInstance().notifyItemInserted(bean);
            }
            beans.add(bean);
        }
        DownloadController.getInstance(context).startDownload(context, beans, wifiRequired);
    }

    public void resumeDownload(Context context, List<DownloadItemBean> beans, boolean wifiRequired) {
        DownloadController.getInstance(context).startDownload(context, beans, wifiRequired);
    }
}
