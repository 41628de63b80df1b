/*
 * Serializable holder for a key, a string value and a boxed integer type; toString prints all
 * three, null ones as the text null.
 */
package com.tallalix.freemelite.common.deeplink;

import java.io.Serializable;

public class JumpParams implements Serializable {

    public String paramsKey;
    public String paramsValue;
    /**
     * Boxed, so it stays null when never assigned.
     */
    public Integer paramsType;

    @Override
    public String toString() {
        return "JumpParams{" +
                "paramsKey='" + paramsKey + '\'' +
                ", paramsValue='" + paramsValue + '\'' +
                ", paramsType=" + paramsType +
                '}';
    }
}
