/*
 * Holds the device and app fields of a report; getReportData puts the package version code into
 * osVer and SDK_INT into sdkApiVer.
 */
package com.tallalix.themeclub.report

import java.io.Serializable

data class Base(val chipId : String,
                val channelNo : String,
                val customerNo : String,
                val customerBr : String,
                val imei : String,
                var osVer : Int,
                val sdkApiVer : Int,
                val sWidth : Int,
                val sHeight : Int) : Serializable{

}
