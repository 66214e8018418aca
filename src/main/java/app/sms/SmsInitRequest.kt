/*
 * Wraps one SmsInit, which defaults to an instance built from its field defaults.
 */
package app.sms

class SmsInitRequest(
    val smsInit: SmsInit = SmsInit()
)
