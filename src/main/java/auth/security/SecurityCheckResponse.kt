package auth.security

import app.game.identification.IdentificationType
import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenResponse
import forms.SecurityForm

/**
 * Non-primitive fields default to null, so callers must handle any key missing from the response.
 */
class SecurityCheckResponse {
    @SerializedName("AnswerTypes")
    val answerTypes: List<Any>? = null

    @SerializedName("Auth")
    val auth: TemporaryTokenResponse? = null

    @SerializedName("AuthenticatorEnabled")
    val authenticatorEnabled: Boolean? = null

    @SerializedName("Form")
    val form: SecurityForm? = null

    @SerializedName("Ids")
    val ids: List<Long>? = null

    @SerializedName("Message")
    val message: String? = null

    @SerializedName("MessageId")
    val messageId: Long? = null

    @SerializedName("Password")
    val password: String? = null

    @SerializedName("UserQuestion")
    val question: String? = null

    /**
     * Read from the JSON key RAS. Gson keeps the initializer's 0 when that key is missing.
     */
    @SerializedName(value = "RAS")
    val resendTimeSecond: Int = 0

    @SerializedName("UserId")
    val userId: Long = 0

    @SerializedName("VerificationState")
    val verificationState: IdentificationType? = null

    // The names the account-change steps read (AccountChangeResponse is this class).

    /** The token of the next step (the Auth section). */
    val temporaryToken: TemporaryTokenResponse?
        get() = auth

    /** The same Auth section under the name the password-change steps read. */
    val token: TemporaryTokenResponse?
        get() = auth

    /** The Auth section under the name the password-restore results read (guid and token of the account). */
    val accountToken: TemporaryTokenResponse?
        get() = auth

    /** The answer types of the secret question to ask next. */
    val questions: List<Any>?
        get() = answerTypes

    /** Seconds to wait before a code may be sent again. */
    val time: Int
        get() = resendTimeSecond

    /** Ids of the accounts found without data (password restore). */
    val emptyAccounts: List<Long>?
        get() = ids

    /** The account form of a restore answer (what the filled result parses its fields from). */
    val accounts: SecurityForm?
        get() = form
}
