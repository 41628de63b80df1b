package com.tallalix.serverswitchcontrol.bean.response;

import java.util.List;

/**
 * The desk_icon_badge switch value: badges always shown, and candidates of which pickCount are
 * shown.
 */
public class BadgeBean {
    public String version;
    public int pickCount;
    public List<AlwaysShowListBean> alwaysShowList;
    public List<PickShowListBean> pickShowList;

    public static class AlwaysShowListBean {
        public String pkg;
        public int count;
    }

    public static class PickShowListBean {
        public String pkg;
        public int count;
    }
}
