package com.melvorix.onexuser.data.models.profile

import com.melvorix.onexcore.data.errors.ErrorsCode
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.exceptions.CheckPasswordException

class CheckPasswordNewResponse : BaseResponse<Boolean, ErrorsCode>() {
    override fun extractValue(): Boolean? {
        // Password-rule error codes become CheckPasswordException carrying the server message. Any
        // other code falls through to the base extraction.
        return when (errorCode) {
            ErrorsCode.SimplePasswordError,
            ErrorsCode.RepeatCharsInPasswordError,
            ErrorsCode.CommonPasswordError,
            ErrorsCode.UnacceptableSymbolsPasswordError,
            ErrorsCode.UsedBeforePasswordError -> throw CheckPasswordException(errorMessage)
            else -> super.extractValue()
        }
    }
}
