/*
 * Top-level report body that Gson turns into the JSON that themeReport posts.
 */
package com.tallalix.themeclub.report

import java.io.Serializable

data class McpCountBean(val active : Active,
                        val base : Base,
                        val source : String,
                        val extra : String) : Serializable {
}
