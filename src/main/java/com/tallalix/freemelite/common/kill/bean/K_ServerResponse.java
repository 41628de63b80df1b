/*
 * Plain data holder for a server reply: a channel string, an int result and a list of DataBean
 * records, each DataBean grouping four lists of nested beans. The nested static classes only store
 * values through getters and setters; none validates, converts or copies anything, so getters hand
 * back the very list references that were set and callers share them. Primitive int fields fall
 * back to 0 when never set, while strings and lists fall back to null, which callers must tell
 * apart from real values themselves.
 */
package com.tallalix.freemelite.common.kill.bean;

import java.util.List;

public class K_ServerResponse {


    /**
     * Stored unchanged; null when never set.
     */
    private String channel;
    /**
     * Primitive int, so a reply that never sets it reads as 0, the same as an explicit 0.
     */
    private int result;
    /**
     * Returned as the same list object that was set, with no copy; null if setData was never
     * called.
     */
    private List<DataBean> data;

    public String getChannel() {
        return channel;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Groups four lists, applicationClean, ct, di and versionAll, each null until its setter runs
     * and each returned by reference from its getter.
     */
    public static class DataBean {


        /**
         * Each element carries only a package string.
         */
        private List<ApplicationCleanBean> applicationClean;
        private List<CtBean> ct;
        private List<DiBean> di;
        private List<VersionAllBean> versionAll;

        public List<ApplicationCleanBean> getApplicationClean() {
            return applicationClean;
        }

        public List<CtBean> getCt() {
            return ct;
        }

        public List<DiBean> getDi() {
            return di;
        }

        public List<VersionAllBean> getVersionAll() {
            return versionAll;
        }

        public void setApplicationClean(List<ApplicationCleanBean> applicationClean) {
            this.applicationClean = applicationClean;
        }

        public void setCt(List<CtBean> ct) {
            this.ct = ct;
        }

        public void setDi(List<DiBean> di) {
            this.di = di;
        }

        public void setVersionAll(List<VersionAllBean> versionAll) {
            this.versionAll = versionAll;
        }

        /**
         * Wraps a single package name string, stored as given.
         */
        public static class ApplicationCleanBean {

            private String pkg;

            public String getPkg() {
                return pkg;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }
        }

        /**
         * Fourteen primitive int fields, each defaulting to 0 when never set; nothing here
         * compares them or checks their range, so negative values are kept too.
         */
        public static class VersionAllBean {

            private int acver;
            private int adver;
            private int asiver;
            private int asuiver;
            private int asver;
            private int ctver;
            private int diver;
            private int fwver;
            private int homever;
            private int lcver;
            private int lswlver;
            private int nmver;
            private int permissionver;
            private int vklver;

            public int getAcver() {
                return acver;
            }

            public int getAdver() {
                return adver;
            }

            public int getAsiver() {
                return asiver;
            }

            public int getAsuiver() {
                return asuiver;
            }

            public int getAsver() {
                return asver;
            }

            public int getCtver() {
                return ctver;
            }

            public int getDiver() {
                return diver;
            }

            public int getFwver() {
                return fwver;
            }

            public int getHomever() {
                return homever;
            }

            public int getLcver() {
                return lcver;
            }

            public int getLswlver() {
                return lswlver;
            }

            public int getNmver() {
                return nmver;
            }

            public int getPermissionver() {
                return permissionver;
            }

            public int getVklver() {
                return vklver;
            }

            public void setAcver(int acver) {
                this.acver = acver;
            }

            public void setAdver(int adver) {
                this.adver = adver;
            }

            public void setAsiver(int asiver) {
                this.asiver = asiver;
            }

            public void setAsuiver(int asuiver) {
                this.asuiver = asuiver;
            }

            public void setAsver(int asver) {
                this.asver = asver;
            }

            public void setCtver(int ctver) {
                this.ctver = ctver;
            }

            public void setDiver(int diver) {
                this.diver = diver;
            }

            public void setFwver(int fwver) {
                this.fwver = fwver;
            }

            public void setHomever(int homever) {
                this.homever = homever;
            }

            public void setLcver(int lcver) {
                this.lcver = lcver;
            }

            public void setLswlver(int lswlver) {
                this.lswlver = lswlver;
            }

            public void setNmver(int nmver) {
                this.nmver = nmver;
            }

            public void setPermissionver(int permissionver) {
                this.permissionver = permissionver;
            }

            public void setVklver(int vklver) {
                this.vklver = vklver;
            }
        }

        /**
         * Same shape as ApplicationCleanBean: one package string with a getter and setter.
         */
        public static class DiBean {

            private String pkg;


            public String getPkg() {
                return pkg;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }
        }

        /**
         * Pairs a package string with an md5 string, both stored exactly as set.
         */
        public static class AsiBean {

            private String md5;
            private String pkg;

            public String getMd5() {
                return md5;
            }

            public String getPkg() {
                return pkg;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }
        }

        /**
         * Package string plus two ints, show and state, that default to 0; it has the same fields
         * as CtBean but keeps the implicit no-argument constructor.
         */
        public static class FmBean {

            private String pkg;
            private int show;
            private int state;

            public String getPkg() {
                return pkg;
            }

            public int getShow() {
                return show;
            }

            public int getState() {
                return state;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            public void setShow(int show) {
                this.show = show;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        /**
         * Same fields as FmBean, but its only constructor takes all three values, so the class has
         * no no-argument constructor.
         */
        public static class CtBean {

            private String pkg;
            private int show;
            private int state;

            /**
             * Parameters come as pkg, state, show, not in field order, so new CtBean(p, 1, 0) sets
             * state to 1 and show to 0; each value is assigned through its setter.
             */
            public CtBean(String pkg, int state, int show) {
                setPkg(pkg);
                setState(state);
                setShow(show);
            }

            public String getPkg() {
                return pkg;
            }

            public int getShow() {
                return show;
            }

            public int getState() {
                return state;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            public void setShow(int show) {
                this.show = show;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
