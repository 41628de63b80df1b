/*
 * Gives one shared instance per process, created the first time it is requested, and that instance
 * holds a list of pending ItemBean entries.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class YybDownloadManager {

    private static YybDownloadManager downloadManager;
    private List<ItemBean> pendingList = new ArrayList<>();

    public static YybDownloadManager getInstance(){
        // The null check and the creation both run while holding the class lock, so two threads
        // cannot create separate instances.
        synchronized (YybDownloadManager.class){
            if (downloadManager == null){
                synchronized (YybDownloadManager.class){
                    downloadManager = new YybDownloadManager();
                }
            }
        }
        return downloadManager;
    }

    public void idPendingTask(){

    }

}
