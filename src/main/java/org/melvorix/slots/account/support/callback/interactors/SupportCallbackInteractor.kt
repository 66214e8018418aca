/*
 * Coordinates support callback requests for both signed-in users and guests. Creating and deleting
 * first resolve the user id, turning UnauthorizedException into the guest id -1, then load a
 * captcha named after the request and tied to that id before the repository call, which also gets
 * the app's country code. Guest callbacks are kept in SupportCallbackHistoryUnauthStorage:
 * sendCallback writes them there, getCallbackHistory reads them on QuietLogoutException, and
 * loadCallbackHistory marks one canceled there. The geo methods pass GeoInteractor data through or
 * reshape it.
 */
package org.melvorix.slots.account.support.callback.interactors

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar
import org.melvorix.slots.account.support.callback.model.CallbackAddResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackDeleteResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackNew
import org.melvorix.slots.account.support.callback.model.CallbackType
import org.melvorix.slots.account.support.callback.repositories.SupportCallbackRepository
import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.Keys
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException

class SupportCallbackInteractor(
        private val captchaRepository: CaptchaRepository,
        private val geoInteractor: GeoInteractor,
        private val callbackRepository: SupportCallbackRepository,
        private val smsRepository: SmsRepository,
        private val userManager: UserManager,
        private val appSettingsManager: AppSettingsManager,
        private val supportCallbackDataStore: SupportCallbackHistoryUnauthStorage
) {

    /**
     * Errors other than UnauthorizedException end the chain; the captcha result travels on paired
     * with the id so both reach the repository call.
     */
    fun deleteCallback(callbackId: String): Single<CallbackDeleteResponseNew> {
        return userManager.userId
            .onErrorResumeNext {
                if (it is UnauthorizedException)
                    Single.just(-1L)
                else
                    Single.error(it)
            }
            .flatMap { uid -> captchaRepository.loadCaptchaPow("CrmCancelRequest", uid.toString()).map { uid to it } }
            .flatMap { (uid, it) ->
                val auid =  uid?.takeIf { it != -1L }?.toString() ?: ""
                callbackRepository.deleteCallback(callbackId, auid,
                        it.captchaId, it.captchaValue,
                        appSettingsManager.getCountryCode()) }
    }

    fun getCountries(): Single<List<CountryInfo>> = geoInteractor.allCountries

    fun getCallbackHistory(): Single<List<CallbackNew>> {
        // The repository call runs with the token supplied by withTokenSingle.
        return userManager.withTokenSingle {
                                            callbackRepository.getCallbackHistory(it) }
            .onErrorResumeNext {
                // A quiet logout is treated as guest mode, so the locally stored guest history is
                // returned.
                if (it is QuietLogoutException)
                    loadLocalHistory()
                else
                    Single.error(it)
            }
    }

    fun getCountriesWithoutBlock(type: RegistrationChoiceType, requestType: Int)
            : Single<List<RegistrationChoice>> =
            geoInteractor.countriesWithoutBlocked.map { countries ->
                countries.map {
                    // Every country gets the same type and requestType.
                    RegistrationChoice(it, type, requestType)
                }
            }

    fun getCountryInfo(id: Long): Single<CountryInfo> {
        return geoInteractor.getCountryById(id)
    }

    fun getGeoData(): Single<CountryInfo> {
        // Both sources must succeed; the result is the first unblocked country whose contryCode
        // equals the geo-IP country code, or CountryInfo(-1, "") when none matches.
        return Single.zip(
                geoInteractor.geoIpData,
                geoInteractor.countriesWithoutBlocked,
                BiFunction { geoIp, countries ->
                    val country = countries.firstOrNull {
                        it.contryCode == geoIp.countryCode
                    }
                    country
                            ?: CountryInfo(-1, "")
                }
        )
    }

    /**
     * phone is checked with the SMS repository, while phoneNumber is what is submitted and stored;
     * the result pairs the resolved user id with the server answer.
     */
    fun sendCallback(type: Int, comment: String, phoneNumber: String, phone: String): Single<Pair<Long, CallbackAddResponseNew>> {
        return smsRepository.validatePhoneNumberSingle(phone, Keys.getTwilioKey())
                .flatMap { userManager.userId }
                .onErrorResumeNext { if (it is UnauthorizedException) Single.just(-1L) else Single.error(it) }
                .flatMap { uid -> captchaRepository.loadCaptchaPow("CrmAddCallbackRequest", uid.toString()).map { uid to it } }
                .flatMap { (uid, it) ->
                    callbackRepository.addCallback(uid, type, phoneNumber, comment, it.captchaId, it.captchaValue, appSettingsManager.getCountryCode())
                            .map { uid to it }
                }
                .doOnSuccess { (id, carn) ->
                    if (id == -1L) {
                        // Only guest callbacks are stored locally, using the id (empty when the
                        // answer has none) and publicId from the server response.
                        saveUnauthCallback(carn.id.orEmpty(), carn.publicId, phoneNumber)
                    }
                }
    }

    /**
     * Guests get the entry with callbackId marked canceled in local storage; signed-in users
     * reload history from the server.
     */
    fun loadCallbackHistory(callbackId: String): Single<List<CallbackNew>> =
            Single.just(userManager.isAuthorized)
                    .flatMap {
                        if (!it) markLocalCallbackCanceled(callbackId)
                        else getCallbackHistory()
                    }

    private fun loadLocalHistory(): Single<List<CallbackNew>> = supportCallbackDataStore.loadCallbackHistory()

    /**
     * Builds a single open entry whose creation time is the current time in seconds, e.g.
     * 1_700_000_000_123 ms becomes 1_700_000_000.
     */
    private fun saveUnauthCallback(id: String, publicId: Long, phone: String) =
            supportCallbackDataStore.saveCallbackHistory(
                    listOf(CallbackNew(
                            id,
                            publicId,
                            phone,
                            0,
                            0L,
                            CallbackType.CALL_OPEN,
                            Calendar.getInstance().timeInMillis / 1000 // creation time in seconds, set locally
                    )
                    )
            )

    /**
     * The whole stored list is loaded, the status of every entry with a matching id is changed in
     * place, and the same list is saved back.
     */
    private fun markLocalCallbackCanceled(callbackId: String) =
            supportCallbackDataStore.loadCallbackHistory()
                    .flatMap { oldList ->
                        oldList.map { if (it.id == callbackId) it.status = CallbackType.CALL_CANCELED }
                        // The result is whatever the storage emits after saving the updated list.
                        supportCallbackDataStore.saveCallbackHistory(oldList)
                    }
}
