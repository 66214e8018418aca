package com.melvorix.onexregistration.models.password

import com.melvorix.onexcore.data.errors.ErrorsCode
import com.melvorix.onexregistration.exceptions.CheckPasswordException
import com.melvorix.onexservice.data.models.BaseResponse

class CheckPasswordResponse : BaseResponse<Boolean, ErrorsCode>() {
    override fun extractValue(): Boolean? {
        // Password-rule failures throw CheckPasswordException carrying the server message; any
        // other code falls through to the base extraction.
        if (errorCode() == ErrorsCode.SimplePasswordError
                || errorCode() == ErrorsCode.RepeatCharsInPasswordError
                || errorCode() == ErrorsCode.CommonPasswordError
                || errorCode() == ErrorsCode.UnacceptableSymbolsPasswordError
                || errorCode() == ErrorsCode.UsedBeforePasswordError) {
            throw CheckPasswordException(errorMessage())
        }

        return super.extractValue()
    }
}
