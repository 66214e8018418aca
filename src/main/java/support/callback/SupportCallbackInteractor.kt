/*
 * Drives the support call-back flow: it picks countries for the phone form, orders and cancels
 * call-back requests, and reads their history. Each request carries a captcha loaded for the user
 * id, and -1 stands for a user who is not logged in. Logged-in users are served history from the
 * server. Requests made without login are kept in a local CallbackHistoryStore, so history and
 * cancel fall back to that store when the user is not authorized.
 */
package support.callback

import app.account3.PhoneCheck
import app.auth.CaptchaLoader
import app.auth.SmsActivationRepository
import app.country.choice.CalsaRoInteractor
import app.geo2.Country
import callback.api.CallStatus
import callback.api.CallbackIdResponse
import callback.api.CallbackNew
import callback.api.DeleteCallbackResponse
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import java.util.Calendar
import io.reactivex.Single
import org.melvorix.slots.feature.support.callback.data.store.CallbackHistoryStore
import provider.gson.SupportCallbackRepository

class SupportCallbackInteractor(
    private val captchaRepository: CaptchaLoader,
    private val geoInteractor: CalsaRoInteractor,
    private val callbackRepository: SupportCallbackRepository,
    private val smsRepository: SmsActivationRepository,
    private val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    private val supportCallbackDataStore: CallbackHistoryStore,
    private val userInteractor: UserInteractor,
    private val registrationChoiceMapper: RegistrationChoiceMapper
) {

    /**
     * Runs the geo-IP lookup and the allowed-country load together, then picks the allowed country
     * whose id matches the detected one. If none matches, a placeholder Country with id -1 is
     * emitted instead of an error.
     */
    fun getCurrentCountry(): Single<Country> {
        return Single.zip(
            geoInteractor.getGeoIpInfo(),
            geoInteractor.loadAllowedCountries()
        ) { geoIpData, countries ->
            countries.firstOrNull { country -> country.countryId == geoIpData.countryId }
                ?: Country(-1, "")
        }
    }

    /**
     * Turns each allowed country into a choice slot through the mapper, keeping the list order; an
     * empty country list gives an empty result.
     */
    fun getCountries(type: ChoiceType, slotCount: Int): Single<List<RegistrationChoiceSlots>> {
        return geoInteractor.loadAllowedCountries().map { countries ->
            countries.map { country ->
                registrationChoiceMapper.fromGeoCountry(
                    country,
                    type,
                    slotCount
                )
            }
        }
    }

    fun getCountryList(): Single<List<Country>> = geoInteractor.getAllCountries2()

    fun getCountryById(id: Long): Single<Country> = geoInteractor.getCountryById(id)

    /**
     * Loads a captcha for the CrmCancelRequest action and passes it to deleteCallback along with
     * the callback id. A user with id 5 sends "5" in both calls, while the id -1 reaches the
     * captcha as "-1" but is dropped from the deleteCallback call.
     */
    fun requestCallbackForUser(callbackId: String): Single<DeleteCallbackResponse> {
        return userInteractor.getUserId()
            // unauthorized users go on with the user id -1
            .onErrorResumeNext { getUserId: Throwable ->
                if (getUserId is UnauthorizedException) Single.just(
                    -1L
                ) else Single.error(getUserId)
            }
            .flatMap { userId: Long ->
                captchaRepository.loadCaptcha2(
                    "CrmCancelRequest",
                    userId.toString()
                ).map { captcha ->
                    userId to captcha
                }
            }
            .flatMap { (userId, captcha) ->
                callbackRepository.deleteCallback(
                    callbackId,
                    if ((userId !=
                                -1L)
                    ) userId.toString() else "",
                    captcha.captchaId,
                    captcha.foundedHash,
                    appSettingsManager.getAppGuid()
                )
            }
    }

    fun validatePhone(
        campaignId: Int,
        comment: String,
        phoneNumber: String,
        phone: String
    ): Single<Pair<Long, CallbackIdResponse>> {
        // Only the success of the phone validation matters here; its failure stops the chain. The
        // error fallback comes after both the validation and the user id lookup, so an
        // UnauthorizedException from either one turns into the id -1.
        return smsRepository.validatePhoneNumber(phone)
            .flatMap { phoneCheck: PhoneCheck -> userInteractor.getUserId() }
            // unauthorized users go on with the user id -1
            .onErrorResumeNext { getUserId: Throwable ->
                if (getUserId is UnauthorizedException) Single.just(
                    -1L
                ) else Single.error(getUserId)
            }
            .flatMap { userId: Long ->
                captchaRepository.loadCaptcha2(
                    "CrmAddCallbackRequest",
                    userId.toString()
                ).map { captcha ->
                    userId to captcha
                }
            }
            .flatMap { (userId, captcha) ->
                callbackRepository.sendCallback(
                    userId,
                    campaignId,
                    phoneNumber,
                    comment,
                    captcha.captchaId,
                    captcha.foundedHash,
                    appSettingsManager.getAppGuid()
                ).map { callback ->
                    userId to callback
                }
            }
            .flatMap { (userId, callback) ->
                // callbacks of unauthorized users are kept in the local history
                if (userId == -1L) {
                    // Only anonymous requests are written locally, with the callback id, request
                    // id and phone number, so they can later be listed and canceled through the
                    // local store.
                    addCallbackToHistory(callback.callbackId, callback.requestId, phoneNumber)
                        .map { userId to callback }
                } else {
                    Single.just(userId to callback)
                }
            }
    }

    /**
     * Users who are not logged in have their stored entry marked canceled locally. Logged-in users
     * get the history reloaded through getCallbackHistory.
     */
    fun cancelCallback(callbackId: String): Single<List<CallbackNew>> {
        return userInteractor.isAuthorized()
            .flatMap { isAuth: Boolean ->
                if (!isAuth) {
                    cancelLocalCallback(callbackId)
                } else {
                    getCallbackHistory()
                }
            }
    }

    /**
     * Fetches the server history with the current token. A QuietLogoutException or
     * UnauthorizedException falls back to the local list, and any other error reaches the
     * subscriber.
     */
    fun getCallbackHistory(): Single<List<CallbackNew>> {
        return userManager.withTokenSingle { token: String -> callbackRepository.getCallbacks(token) }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is QuietLogoutException || throwable is UnauthorizedException) {
                    getLocalHistory()
                } else {
                    Single.error(throwable)
                }
            }
    }

    private fun addCallbackToHistory(
        callbackId: String,
        requestId: Long,
        phoneNumber: String
    ): Single<List<CallbackNew>> {
        // The new entry starts as CALL_OPEN, stamped with the current time in whole seconds, so
        // 12,345 ms becomes 12. The method emits whatever saveList emits.
        return supportCallbackDataStore.saveList(
            listOf(
                CallbackNew(
                    callbackId,
                    requestId,
                    phoneNumber,
                    0,
                    0L,
                    CallStatus.CALL_OPEN,
                    Calendar.getInstance().timeInMillis / 1000
                )
            )
        )
    }

    /**
     * Reads the stored list and sets CALL_CANCELED in place on every entry whose id matches, so
     * duplicates all change and no match changes nothing. It then saves that same list.
     */
    private fun cancelLocalCallback(callbackId: String): Single<List<CallbackNew>> {
        return supportCallbackDataStore.getList()
            .flatMap { oldList: List<CallbackNew> ->
                oldList.map { callback ->
                    if (callback.callbackId == callbackId) {
                        callback.status = CallStatus.CALL_CANCELED
                    }
                }
                supportCallbackDataStore.saveList(oldList)
            }
    }

    /**
     * Reads only the local store; the server is not asked.
     */
    private fun getLocalHistory(): Single<List<CallbackNew>> = supportCallbackDataStore.getList()
}
