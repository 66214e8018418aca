package com.melvorix.onexuser.data.models.profile.change.login

/**
 * errorMessage stays empty when no error has key "Login", even though success is then false.
 */
data class ChangeLogin(

        private val success: Boolean,
        val errorMessage: String
) {

    // Successful when the form carries no errors; the message is taken from the "Login" field error
    constructor(
            data: ChangeLoginResponse
    ) : this(
            success = data.form?.errors == null,
            errorMessage = data.form?.errors?.firstOrNull { it.key == "Login" }?.errorMessage ?: ""
    )

    companion object
}
