package smscode

/** The answer to a code send: the new temporary token and the wait before the next resend. */
typealias SmsResponse = com.melvorix.onexuser.data.models.accountchange.sms.SendSms
