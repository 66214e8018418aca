/*
 * Makes password-quality rejections from the server surface as CheckPasswordException instead of
 * going through the generic response handling.
 */
package com.melvorix.onexuser.data.models.profile

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexregistration.exceptions.CheckPasswordException

class CheckPasswordNewResponse : BaseResponse<Boolean, ServerError>() {
    /**
     * The five listed password error codes throw with the server's errorMessage; any other code,
     * including none, falls through to the base extraction.
     */
    override fun extractValue(): Boolean {
        return when (errorCode) {
            ServerError.SimplePasswordError,
            ServerError.RepeatCharsInPasswordError,
            ServerError.CommonPasswordError,
            ServerError.UnacceptableSymbolsPasswordError,
            ServerError.UsedBeforePasswordError -> throw CheckPasswordException(errorMessage)
            else -> super.extractValue()
        }
    }
}
