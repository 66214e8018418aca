/*
 * Wraps the support callback service to list, send and delete callbacks, each as a Single. The
 * service is obtained from ServiceGenerator through serviceLazy on every call. Listed replies go
 * through mapCallbacks, which turns error replies into ServerException, and send replies are piped
 * through resumeOnUnprocessable with Gson.
 */
package provider.gson

import app.pelnenia.CallbackMapper
import app.network2.ServiceGenerator
import app.utils2.resumeOnUnprocessable
import callback.api.CallbackIdResponse
import callback.api.CallbackListResponse
import callback.api.CallbackNew
import callback.api.CallbackRequest
import callback.api.CaptchaVerifyRequest
import callback.api.Captcha
import callback.api.SendCallbackResponse
import com.google.gson.Gson
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.Single
import org.melvorix.slots.feature.support.callback.data.services.SupportCallbackService

class SupportCallbackRepository(
    private val historyMapper: CallbackMapper,
    private val gson: Gson,
    serviceGenerator: ServiceGenerator,
) {

    /**
     * This lambda is invoked on each call rather than stored, so the service is requested from
     * serviceGenerator for every request.
     */
    private val serviceLazy: () -> SupportCallbackService = {
        serviceGenerator.getService(SupportCallbackService::class)
    }

    private fun mapCallbacks(response: CallbackListResponse): List<CallbackNew> {
        // Success requires errorId to be present and exactly 0. A null errorId counts as failure
        // and is thrown as ServerException with code 0, with an empty message when msg is null.
        return if (response.errorId != null && response.errorId == 0) {
            response.items.map {
                historyMapper.toModel(it)
            }
        } else {
            throw ServerException(response.msg ?: "", response.errorId ?: 0)
        }
    }

    fun deleteCallback(callbackId: String, userId: String, captchaId: String, captchaValue: String, appGuid: String): Single<CallbackIdResponse> {
        return serviceLazy().deleteSupportCallback(CaptchaVerifyRequest(Captcha(captchaId, captchaValue, appGuid, userId), callbackId))
    }

    fun getCallbacks(token: String): Single<List<CallbackNew>> {
        return serviceLazy().getSupportCallbacks(token).map { mapCallbacks(it) }
    }

    fun sendCallback(userId: Long?, phoneTypeId: Int, phone: String, comment: String, captchaId: String, captchaValue: String, appGuid: String): Single<SendCallbackResponse> {
        // -1 marks a request sent without a user id
        val request: CallbackRequest = if (userId != null && userId != -1L) {
            CallbackRequest(Captcha(captchaId, captchaValue, appGuid, userId.toString()), phone, phoneTypeId, userId, comment)
        } else {
            // Here userId is null or -1, so the captcha carries no user id, yet the raw userId
            // still goes into the request.
            CallbackRequest(Captcha(captchaId, captchaValue, appGuid), phone, phoneTypeId, userId, comment)
        }
        return serviceLazy().sendSupportCallback(request) resumeOnUnprocessable gson
    }

}
