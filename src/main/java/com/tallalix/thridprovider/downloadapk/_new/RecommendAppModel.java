package com.tallalix.thridprovider.downloadapk._new;

import java.util.List;

/**
 * A recommend list as the server answers it: the apps, and the list type and interface name that
 * reports built from these apps carry.
 */
public class RecommendAppModel {
    private int errCode;
    private String msg;
    private DataDTO data;
    private List<ItemBean> applist;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public List<ItemBean> getApplist() {
        return applist;
    }

    @Override
    public String toString() {
        return "RecommendAppModel{errCode=" + errCode + ", data=" + data + ", applist=" + (applist == null ? null : applist.size()) + '}';
    }

    public static class DataDTO {
        private int type;
        private String interfaceName;

        public int getType() {
            return type;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        @Override
        public String toString() {
            return "DataDTO{type=" + type + ", interfaceName='" + interfaceName + "'}";
        }
    }
}
