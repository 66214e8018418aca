package smsinit

/** The older name of the temporary token (guid, token) a code request is sent with. */
typealias SmsInitModel = com.melvorix.onexuser.data.models.temporary.TemporaryToken
