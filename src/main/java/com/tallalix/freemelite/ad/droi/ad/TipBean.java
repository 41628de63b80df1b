/*
 * Holds a mutable result made of a code, a message and a nested DataBean of string, int and long
 * fields. This is the type WeatherTipCallback.updateTip receives. Every field is read and written
 * only through its plain getter and setter, with no checks or conversion.
 */
package com.tallalix.freemelite.ad.droi.ad;

public class TipBean {

    /**
     * This defaults to 0 when never set. Nothing in this class interprets the value.
     */
    private int errCode;
    /**
     * This stays null until setData is called, so callers must check it before reading the nested
     * fields.
     */
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so instances can be created with new TipBean.DataBean() without an
     * enclosing TipBean.
     */
    public static class DataBean {

        private String aqidesc;
        private String weather;
        /**
         * The int fields default to 0, which cannot be told apart from an explicit 0.
         */
        private int pm10;
        private String statement;
        /**
         * The time is held as a long and returned unchanged; nothing here converts or validates
         * it.
         */
        private long time;
        private String aqivaluetext;
        private String statementSec;
        private int cnweatherid;
        private String pm25desc;

        public String getAqidesc() {
            return aqidesc;
        }

        public String getWeather() {
            return weather;
        }

        public int getPm10() {
            return pm10;
        }

        public String getStatement() {
            return statement;
        }

        public long getTime() {
            return time;
        }

        public String getAqivaluetext() {
            return aqivaluetext;
        }

        public String getStatementSec() {
            return statementSec;
        }

        public int getCnweatherid() {
            return cnweatherid;
        }

        public String getPm25desc() {
            return pm25desc;
        }

        public void setAqidesc(String aqidesc) {
            this.aqidesc = aqidesc;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public void setStatement(String statement) {
            this.statement = statement;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setAqivaluetext(String aqivaluetext) {
            this.aqivaluetext = aqivaluetext;
        }

        public void setStatementSec(String statementSec) {
            this.statementSec = statementSec;
        }

        public void setCnweatherid(int cnweatherid) {
            this.cnweatherid = cnweatherid;
        }

        public void setPm25desc(String pm25desc) {
            this.pm25desc = pm25desc;
        }
    }
}
