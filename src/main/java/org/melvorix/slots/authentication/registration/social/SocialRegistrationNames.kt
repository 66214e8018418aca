package org.melvorix.slots.authentication.registration.social

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.exceptions.RegFieldsIsEmptyException
import com.melvorix.onexregistration.managers.FieldsValidationInteractor
import com.melvorix.onexregistration.managers.SocialRegistrationInteractor
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.common.ActivationResult
import com.melvorix.onexregistration.models.social.SocialRegData
import com.melvorix.social.Social
import com.melvorix.social.core.SocialData
import com.melvorix.social.SocialNetwork
import social.auth.SocialFragment
import com.melvorix.social.core.SocialPerson
import java.io.File
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import org.melvorix.slots.authentication.registration.base.BaseRegistrationView
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import org.melvorix.slots.util.AppUtils
import org.melvorix.ui_common.utils.AndroidUtils

// The names the old social registration presenter and screen call, over the slots registration
// base (its presenter, view and field values) and the social registration interactor.

/* The registration form. */

/**
 * The form's values: the e-mail news flag ([fillFields]), the consent checkbox ([confirmPolicy],
 * the form's one consent: all terms and the GDPR licence), the social account and the bonus choice
 * ([confirmAge], the get-bonus checkbox).
 */
fun BaseRegistrationPresenter.buildFields(
    date: String,
    promoCode: String,
    fillFields: Boolean = false,
    confirmPolicy: Boolean,
    socialRegistration: SocialRegData,
    confirmAge: Boolean
): HashMap<RegistrationFieldName, FieldValue> = fillValuesList(
    date = date,
    promoCode = promoCode,
    emailNewsCheckbox = fillFields,
    confirmAll = confirmPolicy,
    gdprCheckbox = confirmPolicy,
    socialRegData = socialRegistration,
    bonus = confirmAge
)

fun BaseRegistrationPresenter.selectedCountryId(): Int = countryId

fun BaseRegistrationPresenter.showEmptyFields(fields: HashMap<RegistrationFieldName, FieldValidationResult>) =
    showFieldsValidation(fields)

fun BaseRegistrationPresenter.showError(error: Throwable) = processError(error)

fun BaseRegistrationPresenter.onRegistered(
    registrationType: RegistrationType,
    socialType: Int,
    userId: Long,
    password: String,
    promoCode: String
) = onRegistrationComplete(registrationType, socialType, userId, password, promoCode)

val FormFieldsException.fields: HashMap<RegistrationFieldName, FieldValidationResult>
    get() = fieldsValidationMap

val RegFieldsIsEmptyException.fields: HashMap<RegistrationFieldName, FieldValidationResult>
    get() = fieldsValidationMap ?: hashMapOf()

/** Validates the form's values as the registration itself first does (the same stateless rules). */
fun SocialRegistrationInteractor.checkFields(values: HashMap<RegistrationFieldName, FieldValue>) =
    FieldsValidationInteractor().validateFields(values)

/** Registers; the social registration takes the default bonus in the third place. */
fun SocialRegistrationInteractor.register(
    type: com.melvorix.onexregistration.models.fields.RegistrationType,
    values: HashMap<RegistrationFieldName, FieldValue>,
    bonusId: Int
) = makeRegistration(type, values, bonusId)

val RegistrationType.choiceMode get() = getChoiceMode()

fun RegisterBonusInteractor.bonusFor(best: Boolean) = getBonusInfo(best)

val ActivationResult.confirmType get() = codeType

fun ILogManager.log(error: Throwable) = logError(error)

/* The view's commands under the names the presenter calls. */

/** The social networks to choose from (their ids). */
fun BaseRegistrationView.showSocialNetworks(ids: List<Int>) = onSocialLoaded(ids)

fun BaseRegistrationView.setButtonsEnabled(enabled: Boolean) = showApplyButton(enabled)

/** The form is valid: the login with the chosen social network starts. */
fun BaseRegistrationView.onFieldsChecked(social: Social) = openSocialForm(social)

/* The social login's answer. */

val SocialData.socialType: Social get() = social

val SocialPerson.id: String get() = getPersonId()

val SocialPerson.name: String get() = getFirstName()

val SocialPerson.surname: String get() = getLastName()

val SocialPerson.email: String get() = getEmail()

val SocialPerson.phone: String get() = getPhone()

/** The social profile holds no birth date. */
val SocialPerson.birthday: String get() = ""

val SocialPerson.country: String get() = getCountry()

/**
 * Prepares the social logins of [socials] for [fragment] on the app's social login fragment;
 * [callback] gets each login's answer in the older twin's SocialData form.
 */
fun SocialFragment.setup(fragment: Fragment, socials: List<Social>, callback: (SocialData) -> Unit, requestCode: Int) =
    attachTo(fragment, socials.map { SocialNetwork.valueOf(it.name) }, { data ->
        val p = data.person
        callback(SocialData(Social.valueOf(data.social.name), data.token, data.tokenSecret,
            SocialPerson(p.id, p.name, p.surname, p.email, p.phone, p.lang, p.country)))
    }, requestCode)

/** Starts the login with [social] (the older twin's network enum). */
fun SocialFragment.login(social: Social) = launch(SocialNetwork.valueOf(social.name))

fun AndroidUtils.setLocale(activity: Activity, lang: String) = AppUtils.setLanguage(activity, lang)

/* The presenter's steps under the names its screen calls. */

fun BaseRegistrationPresenter.chooseCountry(id: Long) = selectCountry(id)

fun BaseRegistrationPresenter.chooseCurrency(id: Long) = selectCurrency(id)

fun BaseRegistrationPresenter.loadCurrencies() = chooseCurrency()

fun BaseRegistrationPresenter.loadChoiceItems(type: RegistrationChoiceType) = chooseCountryAndPhoneCode(type)

fun BaseRegistrationPresenter.openDocuments(dir: File) = openDocumentRules(dir)

/** The social login is about to open its pages: the app's language is applied first. */
fun BaseRegistrationPresenter.onSocialLoginStarted() = configureLanguage()

fun SocialRegistrationPresenter.checkFields2(
    promoCode: String,
    isFillFields: Boolean,
    confirmAge: Boolean,
    confirmPolicy: Boolean,
    date: String
) = checkFields(promoCode, isFillFields, confirmAge, confirmPolicy, date)

/** The social network field: the networks to choose from. */
fun SocialRegistrationPresenter.showFormFields() = showSocialNetworks()

fun SocialRegistrationPresenter.makeRegistration6(
    socialData: SocialData,
    promoCode: String,
    date: String,
    isFillFields: Boolean,
    isConfirmPolicy: Boolean
) = makeRegistration(socialData, promoCode, date, isFillFields, isConfirmPolicy)
