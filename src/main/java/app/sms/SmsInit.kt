/*
 * Every field has a default, so SmsInit() needs no arguments.
 */
package app.sms

data class SmsInit(
    val token: String = "",
    val guid: String = "",
    val type: Int = 0,
    val newPhone: String = ""
)
