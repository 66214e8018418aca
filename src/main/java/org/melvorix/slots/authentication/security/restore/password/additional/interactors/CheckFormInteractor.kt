/*
 * Builds the field list for an account check form from the user's inputs and sends it with the
 * temporary token, giving back a new token on success. Each field the form asks for is matched by
 * key to one argument, and a blank text or a zero id is sent as an empty value with the empty flag
 * set. The list is built inside Single.fromCallable, so a bad email reaches subscribers as a
 * CheckEmailException error and no request is sent. Once the list is built it goes to the
 * repository, and the auth value of the reply becomes the next TemporaryToken.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.interactors

import android.util.Patterns

import forms.FormFieldKey as FieldName
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

import io.reactivex.Single

import java.util.regex.Pattern

import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult
import org.melvorix.slots.authentication.security.restore.password.additional.exceptions.CheckEmailException
import org.melvorix.slots.authentication.security.restore.password.additional.models.CheckFormRequest
import org.melvorix.slots.authentication.security.restore.password.additional.repository.CheckFormRepository

class CheckFormInteractor(
    private val repository: CheckFormRepository
) {

    /**
     * Android's built-in email address pattern; matches() below requires the whole string to fit
     * it, not just a part.
     */
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    /**
     * Only keys present in fieldsList produce requests, and they keep the same order; arguments
     * for keys the form does not ask for are ignored. Nothing runs until the returned Single is
     * subscribed.
     */
    fun checkAccount(
        temporaryToken: TemporaryToken,
        fieldsList: List<FilledAccountsResult.FieldResult>,
        userId: String,
        lastName: String,
        firstName: String,
        country: Int,
        region: Int,
        city: Int,
        date: String,
        phone: String,
        email: String
    ): Single<TemporaryToken> {

        return Single
            .fromCallable {
                // Each branch yields a (value, isEmpty) pair, which is destructured and turned
                // into one request per field.
                fieldsList.map { field ->
                    val (fieldValue, fieldIsEmpty) = when (field.key) {
                        // Text fields count as filled when non-empty: "42" gives ("42", false) and
                        // "" gives ("", true). A string of spaces counts as filled.
                        FieldName.USER_ID -> {
                            if (userId.isNotEmpty()) {
                                userId to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.FIRST_NAME -> {
                            if (firstName.isNotEmpty()) {
                                firstName to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.LAST_NAME -> {
                            if (lastName.isNotEmpty()) {
                                lastName to false
                            } else {
                                "" to true
                            }
                        }

                        // Location ids use zero to mean unset: country 7 gives ("7", false) and
                        // country 0 gives ("", true). Negative ids count as set. Region and city
                        // follow the same rule.
                        FieldName.COUNTRY -> {
                            if (country != 0) {
                                country.toString() to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.REGION -> {
                            if (region != 0) {
                                region.toString() to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.CITY -> {
                            if (city != 0) {
                                city.toString() to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.DATE -> {
                            if (date.isNotEmpty()) {
                                date to false
                            } else {
                                "" to true
                            }
                        }

                        FieldName.PHONE -> {
                            if (phone.isNotEmpty()) {
                                phone to false
                            } else {
                                "" to true
                            }
                        }

                        // Email is the only field checked for format. An empty email is still just
                        // an empty field, but a non-empty value that fails the pattern aborts the
                        // whole list.
                        FieldName.EMAIL -> {
                            if (email.isNotEmpty()) {
                                if (emailPattern.matcher(email).matches()) {
                                    email to false
                                } else {
                                    // Thrown inside fromCallable, so subscribers get it through
                                    // onError and the repository is never called.
                                    throw CheckEmailException()
                                }
                            } else {
                                "" to true
                            }
                        }

                        else -> {
                            // Keys with no matching argument are sent with an empty value but
                            // marked as not empty; return@map skips the shared construction below.
                            return@map CheckFormRequest.FieldRequest(field.key, "", false)
                        }
                    }

                    CheckFormRequest.FieldRequest(field.key, fieldValue, fieldIsEmpty)
                }

            }
            .flatMap {
                // The built list is sent with the guid and token of the current temporary token;
                // the auth in the response replaces that token.
                repository.checkForm(
                    it,
                    temporaryToken.guid,
                    temporaryToken.token
                )
            }
            .map { TemporaryToken(it.auth) }
            .onErrorResumeNext {
                Single.error(it)
            }
    }
}
