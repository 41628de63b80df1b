/*
 * Static helpers for the recommendation screens. They format an app's total download count for
 * display, define the integer source-type codes that tag items and select lists, and render a
 * source type as text for logs.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.text.TextUtils;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.util.RecommendLog;

public class YYbUtils {

    /**
     * Returns "" for an empty or unparsable count; parse errors are only logged. Counts above
     * 10000 are shown in units of 10000 with the "万次" suffix, rounded to the nearest whole unit:
     * "123456" gives 12.3456 and then "12 万次". Counts of 10000 or less print as is, so "10000"
     * gives "10000 次".
     */
    public static String getDownLoadTimesStr(ItemBean data) {
        String mTotalDownloadTimes = "";
        // 应用商店下载的次数
        if (!TextUtils.isEmpty(data.getTotalDownloadTimes())) {
            try {
                long times = Long.parseLong(data.getTotalDownloadTimes());
                if (times > 10000) {
                    float time = times / 10000.f;
                    mTotalDownloadTimes = Math.round(time) + " 万次";
                } else {
                    mTotalDownloadTimes = times + " " + "次";
                }
            } catch (Exception e) {
                RecommendLog.logDebug("DialogActivity",
                        "bindDataOnView err:" + e);
            }
        }
        return mTotalDownloadTimes;
    }

    /**
     * Codes stored in ItemBean and used as keys for the Data.INSTANCE lists. The last-item
     * fragment maps 7, 5, 4 and 6 to their "more app" codes 12, 8, 14 and 13.
     */
    public static class SourceType {
        public static final int FOLDER_BELOW_DISCOVERY = 1;
        public static final int SEARCH_LIKE_APP = 2;
        public static final int DISCOVERY_DATA = 3;
        //精选
        public static final int BOUTIQUE_FOLDER = 4;
        public static final int COMMON_FOLDER = 5;
        //必备
        public static final int NECESSARY_FOLDER = 6;
        public static final int NEWSPAGE_HOT_APP = 7;
        public static final int FOLDER_COMMON_MORE_APP = 8;
        public static final int SEARCH_COMMON_APP = 9;
        public static final int NEWSPAGE_WEBSITE_APP = 10;
        public static final int NECESSARY_SPLASH_APP = 11;
        public static final int NEWSPAGE_MORE_APP = 12;
        public static final int FOLDER_NECESSARY_MORE_APP = 13;
        public static final int FOLDER_BOUTIQUE_MORE_APP = 14;
        public final static int SUGGESTION_APP = 15;
        //未定义
        public final static int DEFAULT = 0;
    }

    /**
     * Only codes 1 to 7 get a label in parentheses; any other code, such as 12, is returned as its
     * bare number.
     */
    public static String logSourceType(int sourceType) {
        if (sourceType == 1) {
            return sourceType + "(discoverLayout)";
        } else if (sourceType == 2) {
            return sourceType + "(SwipeSearch)";
        } else if (sourceType == 3) {
            return sourceType + "(discoverWidget)";
        } else if (sourceType == 5) {
            return sourceType + "(Common_folder)";
        } else if (sourceType == 4) {
            return sourceType + "(Boutique_folder)";
        } else if (sourceType == 6) {
            return sourceType + "(Necessary_folder)";
        } else if (sourceType == 7) {
            return sourceType + "(Newspage_hot_app)";
        } else {
            return "" + sourceType;
        }
    }
}
