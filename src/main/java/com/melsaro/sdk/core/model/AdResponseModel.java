/*
 * Response payload that holds the list of returned ads together with an error object.
 */
package com.melsaro.sdk.core.model;

import com.melsaro.sdk.util.ADError;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 请求的数据响应体
 */

public class AdResponseModel implements Serializable {
    public ArrayList<ClickTrackModel> ads;
    public ADError error;
}
