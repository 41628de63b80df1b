/*
 * Holds a double interval and two lists of entries, activity and service, where each entry carries
 * three strings and a pair of integer version bounds. Values are only stored and returned through
 * plain accessors, and no method here checks or combines them.
 */
package com.tallalix.freemelite.common.server.bean;

import java.io.Serializable;
import java.util.List;

public class SwitchPullAppData implements Serializable, Cloneable {
    private double intervalTime;
    /**
     * The setters store the list reference as given, so later changes a caller makes to that list
     * show through the getters; both lists are null until set.
     */
    private List<ItemBean> activity;
    private List<ItemBean> service;

    public List<ItemBean> getActivity() {
        return activity;
    }

    public double getIntervalTime() {
        return intervalTime;
    }

    public List<ItemBean> getService() {
        return service;
    }

    public void setActivity(List<ItemBean> activity) {
        this.activity = activity;
    }

    public void setIntervalTime(double intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setService(List<ItemBean> service) {
        this.service = service;
    }

    /**
     * Lists print through their own toString, and ItemBean has no toString of its own, so each
     * entry appears in Object's class-and-hash form, not as its field values.
     */
    @Override
    public String toString() {
        return "SwitchPullAppData{" +
                "activity=" + activity +
                ", service=" + service +
                ", intervalTime=" + intervalTime +
                '}';
    }

    public static class ItemBean implements Serializable {

        private String pkg;
        private String component;
        private String schame;
        /**
         * minVersion and maxVersion default to 0, and this class never compares them, so nothing
         * keeps minVersion at or below maxVersion.
         */
        private int minVersion;
        private int maxVersion;

        public String getComponent() {
            return component;
        }

        public int getMaxVersion() {
            return maxVersion;
        }

        public int getMinVersion() {
            return minVersion;
        }

        public String getPkg() {
            return pkg;
        }

        public String getSchame() {
            return schame;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public void setMaxVersion(int maxVersion) {
            this.maxVersion = maxVersion;
        }

        public void setMinVersion(int minVersion) {
            this.minVersion = minVersion;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public void setSchame(String schame) {
            this.schame = schame;
        }
    }
}
