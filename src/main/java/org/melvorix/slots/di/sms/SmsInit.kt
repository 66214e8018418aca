/*
 * Carries a token, guid, numeric type and new phone into SmsModule.
 */
package org.melvorix.slots.di.sms

data class SmsInit(
        val token: String = "",
        val guid: String = "",
        val type: Int = 0,
        val newPhone: String = "")
