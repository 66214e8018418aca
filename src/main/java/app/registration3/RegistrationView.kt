/*
 * Declares the commands a registration presenter sends to its screen through Moxy, which by
 * default runs each command once and does not replay it when the view reattaches. Most commands
 * have empty bodies, so a screen overrides only the ones it uses. The bodyless commands must be
 * implemented, and BaseRegistrationFragment covers most of them.
 */
package app.registration3

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import currency.model.Currency
import app.geo2.Country
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.social.SocialNetwork
import game_config.RegistrationChoiceSlots
import java.io.File
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RegistrationView : WelmeTecMvpView {
    fun setLanguage(lang: String) {}
    fun showPasswordRules() {}
    fun showSocialBlock() {}
    fun showBonusDialog() {}
    fun showLogin() {}
    fun showLoginScreen() {}
    fun showFinish() {}
    fun showPromo() {}
    fun showPromoDialog() {}
    fun showWelcome() {}
    fun showWelcomeMessage() {}
    fun showEmailHint() {}
    fun showPasswordHint() {}
    fun showPhoneHint() {}
    fun showRegistrationSuccess() {}
    fun showRestoreNotice() {}
    fun showKeyboardError() {}
    fun showTermsError() {}
    fun showTermsNotAcceptedError() {}
    fun showPhoneConfirm() {}
    fun showLoginError() {}
    /** A server message about the form was shown (the form stays open for another try). */
    fun onMessageErrorShown() {}
    /** A server error about the form was shown. */
    fun onServerError() {}
    fun showLoading(visible: Boolean)

    fun showCurrencies(currencies: List<RegistrationChoiceSlots>)
    fun showCities(cities: List<RegistrationChoiceSlots>) {}
    fun showRegions(regions: List<RegistrationChoiceSlots>) {}
    fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType)

    /**
     * Both captcha arguments default to empty, so callers without a captcha can omit them.
     */
    fun makeRegistration(captchaId: String = "", captchaValue: String = "") {}
    fun setSubmitEnabled(enabled: Boolean)
    fun hideKeyboard() {}

    /**
     * AddToEndSingleStrategy keeps only the latest call of this command in the view state and
     * replays it to a reattached view, so the shown registration type survives recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegistrationType(currency: Currency)

    fun showCaptchaDialog() {}
    fun showMainScreen() {}
    fun showAlert(error: String)
    fun showDocumentsPicker() {}
    fun showGdprPdf(file: File)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCity(cityName: String) {}

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCountry(countryInfo: Country) {}

    /**
     * Like showCity, showCountry and showRegion, the last selection is replayed after the view
     * reattaches. BaseRegistrationFragment leaves this method empty.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCountrySelected(country: Country)

    fun showRegionPicker() {}

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegion(regionName: String) {}

    fun showSocialPicker(social: List<Int>)
    fun showSocialLogin(social: SocialNetwork) {}
    fun showTermsDialog() {}
    fun showError(code: ErrorInfo, message: String)
    /**
     * Both contacts default to empty, so a caller that knows only the phone passes just that.
     */
    fun showRestoreAccountDialog(phone: String = "", email: String = "")
    fun showDateRestrictions() {}
    fun showSuccessDialog(pass: String, userId: Long)
}
