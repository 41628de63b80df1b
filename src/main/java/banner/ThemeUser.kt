/*
 * Mutable user profile fields: VIP and login flags, name, avatar URL, description.
 */
package banner

data class ThemeUser(
    var isVip: Boolean, var isLogin: Boolean, var name: String,
    var headUrl: String, var describe: String
)
