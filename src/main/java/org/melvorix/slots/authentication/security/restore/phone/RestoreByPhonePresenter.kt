/*
 * Runs the phone restore flow behind RestoreByPhoneView. It guesses the user's country from geo IP
 * on first attach, serves the filtered country list and single-country lookups for the picker, and
 * turns a full phone number into a restore token. chooseCountryId is the only mutable state: the
 * geo guess and each picker lookup overwrite it, and every country list built later passes it with
 * each choice. Every Rx chain is registered through addDisposable. A received token leads to
 * ConfirmRestoreScreen through the router.
 */
package org.melvorix.slots.authentication.security.restore.phone

import com.melvorix.onexuser.data.models.captcha.PowWrapper
import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.data.models.geo.GeoIp as GeoIpData
import io.reactivex.Single
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.ConfirmRestoreScreen
import org.melvorix.slots.MainConfig
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.Keys
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

@InjectViewState
class RestoreByPhonePresenter(
    private val restorePasswordRepository: RestorePasswordRepository,
    private val geoManager: GeoInteractor,
    private val smsRepository: SmsRepository,
    private val captchaRepository: CaptchaRepository,
    private val logManager: ILogManager,
    router: OneXRouter
) : BasePresenter<RestoreByPhoneView>(router) {

    companion object {
        /**
         * Id of the placeholder country that findGeoCountry returns when nothing matches;
         * onGeoCountryLoaded ignores it.
         */
        private const val COUNTRY_VOID = -1
    }

    /**
     * Stays 0 until the geo guess finds a country or a picked country loads; whichever finishes
     * last wins.
     */
    private var chooseCountryId = 0

    private fun geoIpObservable(): Single<GeoIpData> =
        geoManager.getGeoIp()

    private fun onGeoCountryLoaded(geoCountry: CountryInfo) {
        // A placeholder result leaves both the field and chooseCountryId untouched.
        if (geoCountry.id != COUNTRY_VOID) {
            chooseCountryId = geoCountry.id
            viewState.insertCountryCode(geoCountry)
        }
    }

    private fun onGeoCountryError(throwable: Throwable) {
        handleError(throwable)
        logManager.logError(throwable)
    }

    private fun findGeoCountry(
        geoIp: GeoIpData,
        countries: List<CountryInfo>
    ): CountryInfo {
        // The first country whose code equals the geo IP code and passes isCountryAllowed wins.
        // With geo code "FR" and a non-empty blockedCountries lacking "FR", nothing matches, and
        // the placeholder with id COUNTRY_VOID comes back.
        return countries.firstOrNull { country ->
            country.contryCode == geoIp.countryCode && isCountryAllowed(country.contryCode)
        } ?: CountryInfo(COUNTRY_VOID, "")
    }

    private fun loadGeoCountry() {
        // zip waits for both the geo IP and the full country list, and fails if either fails,
        // sending the error to onGeoCountryError.
        val disposable = Single.zip(
            geoIpObservable(),
            geoManager.allCountries
        ) { geoIpData, countries -> findGeoCountry(geoIpData, countries) }
            .applySchedulers()
            .subscribe(::onGeoCountryLoaded, ::onGeoCountryError)

        addDisposable(disposable)
    }

    private fun filterCountries(countries: List<CountryInfo>): List<CountryInfo> {
        // Applies the same rule as isCountryAllowed to a whole list, so a geo-guessed country is
        // also one the picker shows.
        val whiteList = MainConfig.Settings.blockedCountries
        val blackList = MainConfig.Settings.countryCodes

        return when {
            whiteList.isNotEmpty() -> {
                countries.filter { country -> country.contryCode in whiteList }
            }
            blackList.isNotEmpty() -> {
                countries.filter { country -> country.contryCode !in blackList }
            }
            else -> countries
        }
    }

    private fun mapToChoices(countries: List<CountryInfo>): List<RegistrationChoice> {
        // chooseCountryId is read when the list is built, so a list already shown does not follow
        // a later change.
        return countries.map { country ->
            RegistrationChoice(country, RegistrationChoiceType.PHONE, chooseCountryId)
        }
    }

    private fun onCountriesError(throwable: Throwable) {
        handleError(throwable)
        logManager.logError(throwable)
    }

    private fun updateChosenCountryId(country: CountryInfo) {
        chooseCountryId = country.id
    }

    // A non-empty whitelist takes precedence over the blacklist
    private fun isCountryAllowed(code: String): Boolean {
        val whiteList = MainConfig.Settings.blockedCountries
        val blackList = MainConfig.Settings.countryCodes

        // With blockedCountries = ["DE"], only "DE" passes whatever countryCodes holds. With
        // blockedCountries empty and countryCodes = ["DE"], every code but "DE" passes. With both
        // lists empty, every code passes.
        return if (whiteList.isNotEmpty()) {
            code in whiteList
        } else {
            blackList.isEmpty() || code !in blackList
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, so a recreated view does not repeat the geo lookup.
        loadGeoCountry()
    }

    fun loadCountries() {
        // Loads all countries, filters them, wraps them as PHONE choices and hands them to the
        // view; progress is driven through setStartTerminateWatcher.
        val disposable = geoManager.allCountries
            .map(::filterCountries)
            .map(::mapToChoices)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                viewState::onCountriesAndPhoneCodesLoaded,
                ::onCountriesError
            )

        addDisposable(disposable)
    }

    fun loadCountryById(id: Long) {
        // The id is stored in doOnSuccess before insertCountryCode reaches the view, so later
        // lists already carry it.
        val disposable = geoManager.getCountryById(id)
            .doOnSuccess(::updateChosenCountryId)
            .applySchedulers()
            .subscribe(viewState::insertCountryCode, ::handleError)

        addDisposable(disposable)
    }

    fun restoreByPhone(phone: String) {
        // The phone check result is not needed, only its success and the captcha data
        val tokenObservable = Single.zip(
            smsRepository.validatePhoneNumberSingle(phone, Keys.getTwilioKey()),
            captchaRepository.loadCaptchaPow("RepairPassword")
        ) { _, powWrapper: PowWrapper -> powWrapper }
            .flatMap { pow -> requestRestoreToken(phone, pow) }

        val disposable = tokenObservable
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { onRestoreTokenReceived(phone, it) },
                ::onRestoreTokenError
            )

        addDisposable(disposable)
    }

    private fun requestRestoreToken(phone: String, pow: PowWrapper) =
        restorePasswordRepository.restorePasswordByPhone(phone.substring(1), pow.captchaValue, pow.captchaId)

    private fun onRestoreTokenReceived(phone: String, token: TemporaryToken) {
        // The original, unstripped phone goes on to the confirm screen together with the token.
        router.navigateTo(
            ConfirmRestoreScreen(
                token,
                RestoreType.RESTORE_BY_PHONE,
                phone
            )
        )
    }

    private fun onRestoreTokenError(throwable: Throwable) {
        // Every failure is logged. Only CheckPhoneException gets the view's phone error; every
        // other failure goes to handleError.
        logManager.logError(throwable)
        throwable.printStackTrace()
        if (throwable is CheckPhoneException) {
            viewState.errorCheckPhone()
        } else {
            handleError(throwable)
        }
    }
}
