package org.melvorix.slots.feature.authentication.registration.presentation.social

import app.fields.FieldValue
import app.registration2.FullRegistrationInteractor
import app.registration4.RegistrationFieldKey
import io.reactivex.Single
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import user.social.SocialAuthData

// Names the social registration screen calls, over the shared registration base and interactor.

/**
 * The form values under the base's field builder: the date field (sent as inn), promo code, the
 * two subscription checkboxes, the confirm-all rules flag and the social data.
 */
fun BaseRegistrationPresenter.createFieldsMap(
    inn: String = "",
    promoCode: String = "",
    newsSubscription: Boolean = false,
    promotionSubscription: Boolean = false,
    rulesAccepted: Boolean = false,
    socialAuthData: SocialAuthData = SocialAuthData()
): HashMap<RegistrationFieldKey, FieldValue> = fillValuesList(
    date = inn,
    promoCode = promoCode,
    newsCheckbox = newsSubscription,
    betsCheckbox = promotionSubscription,
    confirmAll = rulesAccepted,
    socialRegData = socialAuthData
)

/**
 * Validates the values (an invalid field fails with the validator's error) and hands them back.
 */
fun FullRegistrationInteractor.checkFields2(
    fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>
): Single<HashMap<RegistrationFieldKey, FieldValue>> =
    validateFields(fieldsValuesMap).map { fieldsValuesMap }
