package com.tallalix.serverswitchcontrol.bean.response;

import java.util.List;

/**
 * Answer of the desktopInfo endpoint: one item per switch key.
 */
public class SwitchResponseBean {
    private int code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SwitchResponseBean{code=" + code + ", data=" + data + "}";
    }

    public static class DataBean {
        private String key;
        private String value;
        private int flag;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public int getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            return "{key=" + key + ", flag=" + flag + ", value=" + value + "}";
        }
    }
}
