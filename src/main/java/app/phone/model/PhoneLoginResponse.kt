/*
 * Holds the login reply's user info untyped; it stays null when nothing sets it.
 */
package app.phone.model

data class PhoneLoginResponse(
    val userInfo: Any? = null,
)
