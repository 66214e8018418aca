package app.account3

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexregistration.exceptions.CheckPasswordException

class PasswordValidationRequest : BaseResponse<Boolean, ServerError>() {
    override fun unwrap(): Boolean {
        // These five password errors throw CheckPasswordException carrying the server error;
        // any other code goes through the base unwrap.
        return if (errorCode == ServerError.SimplePasswordError ||
            errorCode == ServerError.RepeatCharsInPasswordError ||
            errorCode == ServerError.CommonPasswordError ||
            errorCode == ServerError.UnacceptableSymbolsPasswordError ||
            errorCode == ServerError.UsedBeforePasswordError) {
            throw CheckPasswordException(error.orEmpty())
        } else {
            super.unwrap()
        }
    }
}
