package app.auth.logon

import com.melvorix.onexuser.data.models.authorization.LogonResponse

/**
 * The tokens of a logon reply: its value, unwrapped as the old twin LoginInteractor does
 * (extractValue, which throws the logon error of the reply's error code).
 */
internal val LogonResponse.tokens: LogonResponse.Value
    get() = extractValue()
