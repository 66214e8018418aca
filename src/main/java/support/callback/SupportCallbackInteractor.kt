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
import com.melvorix.onexuser.domain.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import ft.ChoiceType
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import java.util.Calendar
import mu.v_2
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

    fun getCurrentCountry(): v_2<Country> {
        // Falls back to Country(-1, "") when the allowed list is empty or lacks the geo-IP
        // country.
        return v_2.X(
            geoInteractor.getGeoIpInfo(),
            geoInteractor.loadAllowedCountries()
        ) { geoIpData, countries ->
            countries.firstOrNull { country -> country.countryId == geoIpData.countryId }
                ?: Country(-1, "")
        }
    }

    fun getCountries(type: ChoiceType, slotCount: Int): v_2<List<RegistrationChoiceSlots>> {
        return geoInteractor.loadAllowedCountries().C { countries ->
            countries.map { country ->
                registrationChoiceMapper.fromGeoCountry(
                    country,
                    type,
                    slotCount
                )
            }
        }
    }

    fun getCountryList(): v_2<List<Country>> = geoInteractor.getAllCountries2()

    fun getCountryById(id: Long): v_2<Country> = geoInteractor.getCountryById(id)

    fun requestCallbackForUser(callbackId: String): v_2<DeleteCallbackResponse> {
        return userInteractor.getUserId()
            // unauthorized users go on with the user id -1
            .F { getUserId: Throwable ->
                if (getUserId is UnauthorizedException) v_2.B(
                    -1L
                ) else v_2.r(getUserId)
            }
            .u { userId: Long ->
                captchaRepository.loadCaptcha2(
                    "CrmCancelRequest",
                    userId.toString()
                ).C { captcha ->
                    userId to captcha
                }
            }
            .u { (userId, captcha) ->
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
    ): v_2<Pair<Long, CallbackIdResponse>> {
        // If the phone check fails, the user id is never read and no captcha or callback request
        // is made.
        return smsRepository.validatePhoneNumber(phone)
            .u { phoneCheck: PhoneCheck -> userInteractor.getUserId() }
            // unauthorized users go on with the user id -1
            .F { getUserId: Throwable ->
                if (getUserId is UnauthorizedException) v_2.B(
                    -1L
                ) else v_2.r(getUserId)
            }
            .u { userId: Long ->
                captchaRepository.loadCaptcha2(
                    "CrmAddCallbackRequest",
                    userId.toString()
                ).C { captcha ->
                    userId to captcha
                }
            }
            .u { (userId, captcha) ->
                callbackRepository.sendCallback(
                    userId,
                    campaignId,
                    phoneNumber,
                    comment,
                    captcha.captchaId,
                    captcha.foundedHash,
                    appSettingsManager.getAppGuid()
                ).C { callback ->
                    userId to callback
                }
            }
            .k { (userId, callback) ->
                // callbacks of unauthorized users are kept in the local history
                if (userId == -1L) {
                    addCallbackToHistory(callback.callbackId, callback.requestId, phoneNumber)
                }
            }
    }

    /**
     * For signed-in users this only returns the server history. Only guests have a record changed,
     * and only in the local store.
     */
    fun cancelCallback(callbackId: String): v_2<List<CallbackNew>> {
        return userInteractor.isAuthorized()
            .u { isAuth: Boolean ->
                if (!isAuth) {
                    cancelLocalCallback(callbackId)
                } else {
                    getCallbackHistory()
                }
            }
    }

    fun getCallbackHistory(): v_2<List<CallbackNew>> {
        // On QuietLogoutException or UnauthorizedException the locally stored history is returned
        // instead. Any other error is passed on.
        return userManager.secureRequestSingle { token: String -> callbackRepository.getCallbacks(token) }
            .F { throwable: Throwable ->
                if (throwable is QuietLogoutException || throwable is UnauthorizedException) {
                    getLocalHistory()
                } else {
                    v_2.r(throwable)
                }
            }
    }

    private fun addCallbackToHistory(
        callbackId: String,
        requestId: Long,
        phoneNumber: String
    ): v_2<List<CallbackNew>> {
        // The time is stored in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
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

    private fun cancelLocalCallback(callbackId: String): v_2<List<CallbackNew>> {
        return supportCallbackDataStore.getList()
            .u { oldList: List<CallbackNew> ->
                oldList.map { callback ->
                    if (callback.callbackId == callbackId) {
                        callback.status = CallStatus.CALL_CANCELED
                    }
                }
                supportCallbackDataStore.saveList(oldList)
            }
    }

    private fun getLocalHistory(): v_2<List<CallbackNew>> = supportCallbackDataStore.getList()
}
