/*
 * Turns the values a user entered into form fields, checks them through CheckFormRepository and
 * returns a new token. Inside one Single, checkAccountFields maps each requested field key to a
 * FormField. A malformed email throws CheckEmailException before any network call. Otherwise the
 * fields are posted with the temporary token's guid and token, and the reply's auth is wrapped in
 * a new token.
 */
package app.promo.factory2

import account.request.FormSubmitRequest
import android.util.Patterns
import app.checkform.CheckFormRepository
import forms.FormFieldKey
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import io.reactivex.Single
import org.melvorix.slots.feature.authentication.security.restore.password.data.exceptions.CheckEmailException
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult
import java.util.regex.Pattern

class RestoreFormInteractor(
    private val checkFormRepository: CheckFormRepository
) {

    /**
     * Android's built-in email regex, used with matches(), so the whole string must fit and not
     * just part of it.
     */
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    fun checkAccountFields(
        temporaryToken: AuthToken,
        fieldsList: List<FilledAccountsResult.FieldResult>,
        userId: String,
        lastName: String,
        firstName: String,
        countryId: Int,
        regionId: Int,
        cityId: Int,
        date: String,
        phone: String,
        email: String
    ): Single<AuthToken> {
        // fromCallable defers the mapping until subscription, so a CheckEmailException thrown
        // inside reaches the subscriber as onError rather than escaping this call.
        return Single.fromCallable {
            fieldsList.map {
                // A blank field is sent with an empty value and flagged as empty
                var value = ""
                var isEmpty = false
                when (it.key) {
                    FormFieldKey.USER_ID -> {
                        if (userId.isNotEmpty()) value = userId else isEmpty = true
                    }
                    FormFieldKey.FIRST_NAME -> {
                        if (firstName.isNotEmpty()) value = firstName else isEmpty = true
                    }
                    FormFieldKey.LAST_NAME -> {
                        if (lastName.isNotEmpty()) value = lastName else isEmpty = true
                    }
                    FormFieldKey.COUNTRY -> {
                        // For numeric ids, 0 means not chosen: countryId 0 gives value "" with
                        // isEmpty true, while countryId 7 gives value "7".
                        if (countryId != 0) value = countryId.toString() else isEmpty = true
                    }
                    FormFieldKey.REGION -> {
                        if (regionId != 0) value = regionId.toString() else isEmpty = true
                    }
                    FormFieldKey.CITY -> {
                        if (cityId != 0) value = cityId.toString() else isEmpty = true
                    }
                    FormFieldKey.DATE -> {
                        if (date.isNotEmpty()) value = date else isEmpty = true
                    }
                    FormFieldKey.PHONE -> {
                        if (phone.isNotEmpty()) value = phone else isEmpty = true
                    }
                    FormFieldKey.EMAIL -> {
                        if (email.isNotEmpty()) {
                            if (!emailPattern.matcher(email).matches()) throw CheckEmailException()
                            value = email
                        } else {
                            isEmpty = true
                        }
                    }
                    else -> {
                    }
                }
                FormSubmitRequest.FormField(it.key, value, isEmpty)
            }
        }.flatMap {
            // Reached only if every field mapped without error; the list keeps the order and size
            // of fieldsList.
            checkFormRepository.checkForm(it, temporaryToken.guid, temporaryToken.token)
        }.map {
            AuthToken(it.auth)
        }.onErrorResumeNext { Single.error(it) }
    }
}
