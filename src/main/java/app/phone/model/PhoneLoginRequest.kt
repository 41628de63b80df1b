/*
 * Phone and code login payload; client_time records the epoch milliseconds when each instance is
 * built.
 */
package app.phone.model

data class PhoneLoginRequest(
    val phone: String,
    val code: String,
    val device_id: String = "XXXXXX",
    val packageName: String,
    val loginType: Int = 1,
    val client_time: Long = System.currentTimeMillis()
)
