/*
 * Serializable data holder with two lists of ListDTO entries, list and activeList, each entry
 * carrying an app's name, package name, icon, title, description, image and deeplink strings. The
 * getters and setters store and return the same list references without copying, so callers share
 * those lists and see each other's changes. Every field reads as null until its setter is called.
 */
package com.tallalix.freemelite.common.discoverapp;

import java.io.Serializable;
import java.util.List;

public class DiscoverAppBean implements Serializable {
    private List<ListDTO> list;
    private List<ListDTO> activeList;

    /**
     * Returns the stored reference itself; null until setActiveList has been called.
     */
    public List<ListDTO> getActiveList() {
        return activeList;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setActiveList(List<ListDTO> activeList) {
        this.activeList = activeList;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One entry in either list; all seven fields are strings or a string list and start as null.
     */
    public static class ListDTO implements Serializable {
        private String appName;
        private String packageName;
        private String icon;
        private String title;
        private String desc;
        private String img;
        /**
         * Holds the strings exactly as set; nothing in this class parses or checks them.
         */
        private List<String> deeplinkList;

        public String getAppName() {
            return appName;
        }

        public List<String> getDeeplinkList() {
            return deeplinkList;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getImg() {
            return img;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getTitle() {
            return title;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDeeplinkList(List<String> deeplinkList) {
            this.deeplinkList = deeplinkList;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints every field, so the deeplink list appears through the list's own toString, such
         * as [a, b], or as null when unset.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "appName='" + appName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", icon='" + icon + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", img='" + img + '\'' +
                    ", deeplinkList=" + deeplinkList +
                    '}';
        }
    }
}
