/*
 * Holds the per-event fields of a theme report; ThemeMcpReportManager fills them, and Gson writes
 * them as the "active" object of McpCountBean.
 */
package com.tallalix.themeclub.report

import java.io.Serializable

data class Active(val name : String,
                  val id : Int,
                  val type : Int,
                  val userVip : Int,
                  val reportType : String,
                  val accountId : String,
                  val themeTag : String,
                  val themeTagId : String,
                  val openId : String,
                  val tag : String
) : Serializable {

}
