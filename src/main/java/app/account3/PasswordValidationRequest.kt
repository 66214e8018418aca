package app.account3

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import validation.PasswordValidationException

class PasswordValidationRequest : BaseResponse<Boolean, ServerError>() {
    override fun unwrap(): Boolean {
        // These five password errors throw PasswordValidationException carrying the server error;
        // any other code goes through the base unwrap.
        return if (errorCode == ServerError.SimplePasswordError ||
            errorCode == ServerError.RepeatCharsInPasswordError ||
            errorCode == ServerError.CommonPasswordError ||
            errorCode == ServerError.UnacceptableSymbolsPasswordError ||
            errorCode == ServerError.UsedBeforePasswordError) {
            throw PasswordValidationException(error)
        } else {
            super.unwrap()
        }
    }
}
