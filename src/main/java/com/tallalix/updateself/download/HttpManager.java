package com.tallalix.updateself.download;

import android.content.Context;

import com.tallalix.downlaod.QueryResponse;
import com.tallalix.downlaod.UpdateManger;

/**
 * The update query of the self-update: it is the one of com.tallalix.downlaod (UpdateManger), whose
 * answer body becomes a NewUpdateInfo.
 */
public class HttpManager {

    public static class NewUpdateInfo {
        public String title;
        public String dContent;
        public int policy;
        public String pName;
        public int verCode;
        public String fileUrl;
        public String md5;
        public long totelsize;
        public int timeInterval;

        NewUpdateInfo(QueryResponse.BodyBean body) {
            title = body.a;
            dContent = body.b;
            policy = body.c;
            pName = body.d;
            verCode = body.e;
            fileUrl = body.f;
            md5 = body.g;
            totelsize = body.h;
            timeInterval = body.i;
        }
    }

    /**
     * The offered version, or null when there is none or the query failed.
     */
    public static NewUpdateInfo queryUpdate(Context context) {
        UpdateManger manger = UpdateManger.getInstance(context.getApplicationContext());
        QueryResponse response = manger.queryUpdate();
        if (manger.queryResult != UpdateManger.QueryRes.FOUND_NEW) {
            return null;
        }
        return new NewUpdateInfo(response.getBody());
    }
}
