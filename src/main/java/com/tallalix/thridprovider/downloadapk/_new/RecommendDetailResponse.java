/*
 * Models the reply to an app detail request as an error code, a message and a data wrapper whose
 * single info field holds the app's details. @Keep keeps these classes and their members through
 * code shrinking.
 */
package com.tallalix.thridprovider.downloadapk._new;

import androidx.annotation.Keep;

@Keep
public class RecommendDetailResponse {

    private int errCode;
    private DataDTO data;
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Keep
    public static class DataDTO {

        private RecommendDetailResponse_data_info info;

        public RecommendDetailResponse_data_info getInfo() {
            return info;
        }

        public void setInfo(RecommendDetailResponse_data_info info) {
            this.info = info;
        }

    }
}
