/*
 * Declares the calls a registration screen's view receives: selection and loaded-list updates for
 * country, region, city and currency, registration success or failure, loading state, opening
 * documents or a social form, and many field-error shows and clears. A presenter calls these
 * through a view state, which queues each call by its strategy. The interface-level
 * OneExecutionStateStrategy makes each call one-shot by default. The five methods annotated
 * AddToEndSingleStrategy keep only their latest call for replay to views that attach later.
 * Methods with empty default bodies may be left unimplemented.
 */
package org.melvorix.slots.authentication.registration.base

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexcore.data.errors.IErrorCode
import com.melvorix.social.Social
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

/**
 * This strategy applies to every method here that has no annotation of its own, including those
 * with empty default bodies.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BaseRegistrationView : BaseNewView {

    /**
     * An empty default body means a screen without this field can skip the override, and a call
     * then does nothing.
     */
    fun configureLocale(locale: String) {}

    fun onRegistrationError(errorCode: IErrorCode, message: String)

    fun onRegisterSuccess(message: String, userId: Long)

    /**
     * The default arguments live here, and an override cannot redeclare them, so callers that pass
     * no captcha data always get these defaults.
     */
    fun makeRegistration(captchaId: String = "", captchaValue: String = "") {}

    /**
     * Latest-only replay: a second selection replaces the earlier queued one, so a view that
     * reattaches gets only the most recent country.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCountrySelected(country: CountryInfo) {}

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun insertCountryCode(country: CountryInfo)

    fun openSocialForm(social: Social) {}

    fun openDocumentRules(file: File)

    fun showLoading(loading: Boolean)

    fun onRegionsLoaded(regions: List<RegistrationChoice>) {}

    fun onCountriesAndPhoneCodesLoaded(choices: List<RegistrationChoice>, type: RegistrationChoiceType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onRegionSelected(regionName: String) {}

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCurrencySelected(currency: Currency)

    fun onCurrenciesLoaded(currencies: List<RegistrationChoice>)

    fun onCitiesLoaded(cities: List<RegistrationChoice>) {}

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCitySelected(cityName: String) {}

    fun showPromoCodeError(){}
    fun showBonusError() {}
    fun showEmailWrongError() {}
    fun showSecondNameError() {}
    fun showEmptyPasswordError() {}
    fun showEmptyRepeatPasswordError() {}
    fun showConfirmAllError() {}
    fun showAddConfirmError(){}
    fun showRegionError() {}
    fun showCityError() {}
    fun showEmailNotifyError() {}
    fun onSocialLoaded(socialIds: List<Int>)
    fun showSocialError() {}
    fun showEmailEmptyError() {}
    fun showEmailResultsError() {}
    fun showPasswordError() {}
    fun clearEmailError() {}
    fun showRepeatPasswordError() {}
    fun showConfirmPasswordsError() {}
    fun clearConfirmPasswordsError() {}
    fun showWrongPhoneLengthError() {}
    fun showEmptyPhoneError() {}
    fun clearPhoneErrorMessage() {}
    fun showCountryError() {}
    fun showCurrencyError() {}
    fun showDateError() {}
    fun showApplyButton(show: Boolean)

    /**
     * The defaults on email and phone hold for every implementation, because Kotlin overrides
     * inherit default argument values.
     */
    fun showRestoreAccountDialog(email: String = "", phone: String = "")
    fun showFirstNameError() {}
}
