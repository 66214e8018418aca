/*
 * Drives the restore-by-phone screen by picking a starting country, showing the country list and
 * running the restore request. On first attach it zips the geo IP with the allowed countries, and
 * if a permitted match exists it stores the id in chooseCountryId and pushes the country to the
 * view. loadCountries and chooseCountry read and update that same id. restoreByPhone validates the
 * phone and fetches a captcha in parallel, then requests the restore and replaces the screen with
 * the activation screen.
 */
package org.melvorix.slots.feature.authentication.security.restore.phone.presentation

import app.auth.CaptchaLoader
import app.auth.RestorePasswordRepository
import app.auth.SmsActivationRepository
import app.bonuses3.BonusesView
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.geo2.Country
import geoip.GeoIp
import moxy.InjectViewState
import io.reactivex.Single
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.config5.SettingsConfig

@InjectViewState
class RestoreByPhonePresenter(private val restorePasswordRepository: RestorePasswordRepository,
                              private val geoManager: CalsaRoInteractor,
                              private val smsRepository: SmsActivationRepository,
                              private val captchaRepository: CaptchaLoader,
                              private val logManager: Logger2,
                              mainConfigRepository: ConfigProvider,
                              private val router: NavigationRouter,
                              errorHandler: ErrorHandler) : BasePresenter<BonusesView>(errorHandler) {

    /**
     * Stays 0 until a geo match or a user choice sets it, and loadCountries passes whatever value
     * it holds.
     */
    private var chooseCountryId: Int = 0

    /**
     * Read once at construction, so later config changes do not affect isCountryAllowed.
     */
    private val settingsConfig : SettingsConfig = mainConfigRepository.getPaymentConfig()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadGeoCountry()
    }

    private fun loadGeoCountry() {
        // Example: geo code "AA" with allowed countries "AA" and "BB" yields the "AA" country if
        // the config permits it, and a missing or blocked code yields the fallback.
        val geoCountry = Single.zip(getGeoIp(), geoManager.loadAllowedCountries()) { countryInfo, countries ->
            // id -1 marks that no allowed country matches the geo IP
            countries.firstOrNull { it.countryCode == countryInfo.countryCode && isCountryAllowed(it.countryCode) }
                ?: Country(-1, "")
        }

        geoCountry.applySingleSchedulers().subscribe({
            // The fallback is skipped, so the view keeps its current country and chooseCountryId
            // is not overwritten.
            if (it.id != -1) {
                chooseCountryId = it.id
                viewState.setGameType(it)
            }
        }, {
            handleError(it)
            logManager.log(it)
        }).also(::disposeOnDestroy)
    }

    // a non-empty white list takes precedence over the black list
    private fun isCountryAllowed(countryCode: String): Boolean {
        val whiteList = settingsConfig.whiteListCountries
        val blackList = settingsConfig.blackListCountries

        // Example: white list ["AA"] and black list ["AA"] allow "AA" because only the white list
        // is checked, and two empty lists allow every code.
        return when {
            whiteList.isNotEmpty() -> {
                whiteList.contains(countryCode)
            }
            blackList.isNotEmpty() -> {
                !blackList.contains(countryCode)
            }
            else -> true
        }
    }

    fun restoreByPhone(phone: String) {
        // Both sources must succeed, and the validation result is dropped while only the captcha
        // wrapper goes on, so a failed validation stops the restore call.
        Single.zip(
            smsRepository.validatePhoneNumber(phone),
            captchaRepository.loadCaptcha2(RESTORE_PASSWORD)
        ) { _, powWrapper -> powWrapper }
            .flatMap { powWrapper ->
                restorePasswordRepository.restorePasswordByPhone2(
                    phone.substring(1),
                    powWrapper.foundedHash,
                    powWrapper.captchaId
                )
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                // The activation screen gets the phone as entered, while the restore request
                // received it without its first character.
                router.replaceScreen(
                    AppScreens.ActivationRestoreScreen(it, RestoreType.RESTORE_BY_PHONE, phone)
                )
            }, {
                it.printStackTrace()
                // A CheckPhoneException shows the phone error through showEmptyState, other errors
                // go to the shared handler, and every error is logged.
                if (it is CheckPhoneException) viewState.showEmptyState()
                else handleError(it)
                logManager.log(it)
            }).also(::disposeOnDestroy)
    }

    fun loadCountries() {
        geoManager.getCountryItems(chooseCountryId, ChoiceType.PHONE)
                .applySingleSchedulers()
                .loadingSingle(viewState::setProgressVisible)
                .subscribe({
                    viewState.showBonuses(it)
                }, {
                    handleError(it)
                    logManager.log(it)
                }).also(::disposeOnDestroy)
    }

    fun chooseCountry(id: Long) {
        // The id is stored before the view is updated, so the next loadCountries call sends the
        // newly chosen id.
        geoManager.getCountryById(id)
            .doOnSuccess { chooseCountryId = it.id }
            .applySingleSchedulers()
            .subscribe({
                viewState.setGameType(it)
            }, {
                handleError(it)
            }).also(::disposeOnDestroy)
    }

    private fun getGeoIp(): Single<GeoIp> {
        return geoManager.getGeoIp()
    }

    companion object {
        /**
         * Action name passed to loadCaptcha2, whose result supplies the hash and captcha id for
         * the restore request.
         */
        private const val RESTORE_PASSWORD = "RepairPassword"
    }
}
