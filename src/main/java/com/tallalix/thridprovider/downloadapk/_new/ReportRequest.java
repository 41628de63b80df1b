/*
 * Holds a batch of event reports as plain mutable beans. A ReportRequest wraps a list of
 * SingleReport entries, and each entry can carry one nested InfoBean of device and app details. No
 * code here fills any value; everything arrives through setters, so Strings start as null and ints
 * start as 0 until set. All three classes implement Serializable so the whole tree can go through
 * Java serialization. Each toString builds a readable dump that nests the inner objects' toString
 * output.
 */
package com.tallalix.thridprovider.downloadapk._new;

import java.io.Serializable;
import java.util.List;

/**
 * Carries no fields of its own beyond the list; all per-report details live in each SingleReport
 * and its InfoBean.
 */
public class ReportRequest implements Serializable {
    /**
     * For Java serialization to succeed, the list implementation itself must be serializable, as
     * well as every element in it; ArrayList is, and so are SingleReport and InfoBean.
     */
    private List<SingleReport> singleReports;

    public List<SingleReport> getSingleReports() {
        return singleReports;
    }

    /**
     * Stores the list by reference, so later changes a caller makes to that list show up in this
     * request and in its toString.
     */
    public void setSingleReports(List<SingleReport> singleReports) {
        this.singleReports = singleReports;
    }

    @Override
    public String toString() {
        // Uses the list's own toString, which for standard lists prints each SingleReport through
        // its toString; a null list prints as singleReports=null.
        return "ReportRequest{" +
                "singleReports=" + singleReports +
                '}';
    }

    /**
     * One reported event. Text values such as start, end, sequence and the identifiers are
     * Strings. Event, source, clickType, hostVersionCode and type are ints, and their zero default
     * cannot be told apart from an explicit zero.
     */
    public static class SingleReport implements Serializable {
        private String end;
        private String start;
        private String x;
        private String y;
        private String sequence;
        private String channel;
        private String packageName;
        private String mode;
        private int event;
        /**
         * Nested details object. It may be null, and toString then prints info=null.
         */
        private InfoBean info;
        private String appId;
        private String apkId;
        private String recommendId;
        private int source;
        private String reportName;
        private int clickType;
        private String androidId;
        private String manufacture;
        private String interfaceName;
        private String lastInterfaceName;
        private int hostVersionCode;
        private int type;

        public String getAndroidId() {
            return androidId;
        }

        public String getApkId() {
            return apkId;
        }

        public String getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public int getClickType() {
            return clickType;
        }

        public String getEnd() {
            return end;
        }

        public int getEvent() {
            return event;
        }

        public int getHostVersionCode() {
            return hostVersionCode;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public String getLastInterfaceName() {
            return lastInterfaceName;
        }

        public String getManufacture() {
            return manufacture;
        }

        public String getMode() {
            return mode;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public String getReportName() {
            return reportName;
        }

        public String getSequence() {
            return sequence;
        }

        public int getSource() {
            return source;
        }

        public String getStart() {
            return start;
        }

        public int getType() {
            return type;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setApkId(String apkId) {
            this.apkId = apkId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setEvent(int event) {
            this.event = event;
        }

        public void setHostVersionCode(int hostVersionCode) {
            this.hostVersionCode = hostVersionCode;
        }

        /**
         * Stores the given InfoBean by reference, so later edits to that object change what this
         * report carries.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public void setLastInterfaceName(String lastInterfaceName) {
            this.lastInterfaceName = lastInterfaceName;
        }

        public void setManufacture(String manufacture) {
            this.manufacture = manufacture;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public String toString() {
            // Wraps Strings in single quotes, except appId and apkId, which print bare. Source is
            // an int but is still quoted, so event 1 and source 2 appear as event=1 and
            // source='2'.
            return "SingleReport{" +
                    "end='" + end + '\'' +
                    ", start='" + start + '\'' +
                    ", x='" + x + '\'' +
                    ", y='" + y + '\'' +
                    ", sequence='" + sequence + '\'' +
                    ", channel='" + channel + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", mode='" + mode + '\'' +
                    ", event=" + event +
                    ", info=" + info +
                    ", appId=" + appId +
                    ", apkId=" + apkId +
                    ", recommendId='" + recommendId + '\'' +
                    ", source='" + source + '\'' +
                    ", reportName='" + reportName + '\'' +
                    ", clickType=" + clickType +
                    ", androidId='" + androidId + '\'' +
                    ", manufacture='" + manufacture + '\'' +
                    ", interfaceName='" + interfaceName + '\'' +
                    ", hostVersionCode=" + hostVersionCode +
                    ", type=" + type +
                    '}';
        }

        /**
         * Device and app details attached to one report. Screen sizes, ramsize, docid and
         * versioncode are ints, while network is a String rather than a numeric code.
         */
        public static class InfoBean implements Serializable {
            /**
             * Holds whatever value a caller sets, with no hashing in this class, and toString
             * prints it as given.
             */
            private String imei;
            private String imsi;
            private String hsman;
            private String hstype;
            private String osver;
            private int swidth;
            private int sheight;
            private String cpu;
            private int ramsize;
            private String network;
            private String mac;
            private int docid;
            private String sname;
            private int versioncode;
            private String versionname;
            private String cateid;
            private String catename;
            private String uuid;
            private String ip;
            private String ua;
            private String oaid;

            public String getCateid() {
                return cateid;
            }

            public String getCatename() {
                return catename;
            }

            public String getCpu() {
                return cpu;
            }

            public int getDocid() {
                return docid;
            }

            public String getHsman() {
                return hsman;
            }

            public String getHstype() {
                return hstype;
            }

            public String getImei() {
                return imei;
            }

            public String getImsi() {
                return imsi;
            }

            public String getIp() {
                return ip;
            }

            public String getMac() {
                return mac;
            }

            public String getNetwork() {
                return network;
            }

            public String getOaid() {
                return oaid;
            }

            public String getOsver() {
                return osver;
            }

            public int getRamsize() {
                return ramsize;
            }

            public int getSheight() {
                return sheight;
            }

            public String getSname() {
                return sname;
            }

            public int getSwidth() {
                return swidth;
            }

            public String getUa() {
                return ua;
            }

            public String getUuid() {
                return uuid;
            }

            public int getVersioncode() {
                return versioncode;
            }

            public String getVersionname() {
                return versionname;
            }

            public void setCateid(String cateid) {
                this.cateid = cateid;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setCpu(String cpu) {
                this.cpu = cpu;
            }

            public void setDocid(int docid) {
                this.docid = docid;
            }

            public void setHsman(String hsman) {
                this.hsman = hsman;
            }

            public void setHstype(String hstype) {
                this.hstype = hstype;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setImsi(String imsi) {
                this.imsi = imsi;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public void setNetwork(String network) {
                this.network = network;
            }

            public void setOaid(String oaid) {
                this.oaid = oaid;
            }

            public void setOsver(String osver) {
                this.osver = osver;
            }

            public void setRamsize(int ramsize) {
                this.ramsize = ramsize;
            }

            public void setSheight(int sheight) {
                this.sheight = sheight;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setSwidth(int swidth) {
                this.swidth = swidth;
            }

            public void setUa(String ua) {
                this.ua = ua;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setVersioncode(int versioncode) {
                this.versioncode = versioncode;
            }

            public void setVersionname(String versionname) {
                this.versionname = versionname;
            }

            @Override
            public String toString() {
                // Quotes every String and prints ints bare. A null String prints as 'null' inside
                // the quotes, for example imei='null', so an unset value and the literal text null
                // look the same.
                return "InfoBean{" +
                        "imei='" + imei + '\'' +
                        ", imsi='" + imsi + '\'' +
                        ", hsman='" + hsman + '\'' +
                        ", hstype='" + hstype + '\'' +
                        ", osver='" + osver + '\'' +
                        ", swidth=" + swidth +
                        ", sheight=" + sheight +
                        ", cpu='" + cpu + '\'' +
                        ", ramsize=" + ramsize +
                        ", network='" + network + '\'' +
                        ", mac='" + mac + '\'' +
                        ", docid=" + docid +
                        ", sname='" + sname + '\'' +
                        ", versioncode=" + versioncode +
                        ", versionname='" + versionname + '\'' +
                        ", cateid='" + cateid + '\'' +
                        ", catename='" + catename + '\'' +
                        ", uuid='" + uuid + '\'' +
                        ", ip='" + ip + '\'' +
                        ", ua='" + ua + '\'' +
                        '}';
            }
        }
    }
}
