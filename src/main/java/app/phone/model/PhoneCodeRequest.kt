/*
 * Carries a phone number and a validation string, stamped with the epoch milliseconds at
 * construction.
 */
package app.phone.model

data class PhoneCodeRequest(
    val phone: String,
    val validate: String,
    val client_time: Long = System.currentTimeMillis()
)
