/*
 * Serializable holder for an integer type, a string address and an integer sort value, printed
 * together by toString.
 */
package com.tallalix.freemelite.common.deeplink;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
public class OpenModel implements Serializable {

    @Override
    public String toString() {
        return "OpenModel{" +
                "openType=" + openType +
                ", openAddress='" + openAddress + '\'' +
                ", openSort=" + openSort +
                '}';
    }

    public Integer openType;
    public String openAddress;
    public Integer openSort;
}
