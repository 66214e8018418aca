/*
 * Turns a password check response into a Boolean and throws a password-specific exception when the
 * server rejects the password under one of its rules.
 */
package com.melvorix.onexregistration.models.password

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexregistration.exceptions.CheckPasswordException
import com.melvorix.onexservice.data.models.BaseResponse

class CheckPasswordResponse : BaseResponse<Boolean, ServerError>() {
    override fun extractValue(): Boolean {
        // These five password-rule errors throw CheckPasswordException with the server's
        // errorMessage; any other errorCode, including none, falls through to the base class's
        // extractValue.
        if (errorCode == ServerError.SimplePasswordError
                || errorCode == ServerError.RepeatCharsInPasswordError
                || errorCode == ServerError.CommonPasswordError
                || errorCode == ServerError.UnacceptableSymbolsPasswordError
                || errorCode == ServerError.UsedBeforePasswordError) {
            throw CheckPasswordException(errorMessage)
        }

        return super.extractValue()
    }
}
