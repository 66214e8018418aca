package smscode

import com.melvorix.onexuser.data.models.accountchange.sms.SendSms

/** The answer to a code (re)send: the new temporary token and the wait before the next resend. */
typealias SendCodeResult = SendSms

/** Seconds until the code may be sent again (the answer's only number, its resend wait). */
val SendSms.secondsLeft: Int get() = changeId
