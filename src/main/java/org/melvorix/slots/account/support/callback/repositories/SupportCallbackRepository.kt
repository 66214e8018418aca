/*
 * Wraps the support callback service: it builds captcha-carrying request bodies for adding and
 * deleting callback requests, and turns the history response into CallbackNew items. Every call
 * asks serviceGenerator for the service again and returns an Rx Single. Add and delete responses
 * pass through checkCallbackException with the shared Gson. History items are converted one by one
 * through the injected mapper.
 */
package org.melvorix.slots.account.support.callback.repositories

import com.google.gson.Gson
import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Single
import org.melvorix.slots.account.support.callback.mappers.CallbackHistoryMapper
import org.melvorix.slots.account.support.callback.model.CallbackAddRequestNew
import org.melvorix.slots.account.support.callback.model.CallbackAddResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackDeleteRequestNew
import org.melvorix.slots.account.support.callback.model.CallbackDeleteResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackNew
import org.melvorix.slots.account.support.callback.model.Captcha
import org.melvorix.slots.account.support.callback.services.SupportCallbackService
import org.melvorix.slots.util.extensions.checkCallbackException

class SupportCallbackRepository(
    private val callbackHistoryMapper: CallbackHistoryMapper,
    private val gson: Gson,
    serviceGenerator: ServiceGenerator
) {

    /**
     * This is a lambda, not a stored service. Each services() call goes back to the generator, so
     * the lookup happens at request time rather than at construction.
     */
    private val services = { serviceGenerator.getService(SupportCallbackService::class) }

    fun deleteCallback(
        callbackId: String,
        userId: String,
        captchaId: String,
        captchaValue: String,
        appGuid: String
    ): Single<CallbackDeleteResponseNew> {
        // The captcha takes userId as its fourth argument. The response passes through
        // checkCallbackException with gson before subscribers see it.
        return services().deleteSupportCallback(
            CallbackDeleteRequestNew(
                Captcha(captchaId, captchaValue, appGuid, userId),
                callbackId
            )
        ).checkCallbackException(gson)
    }

    fun getCallbackHistory(token: String): Single<List<CallbackNew>> {
        // A null items list becomes an empty list, so the Single emits [] instead of failing.
        // Items keep their order as each is converted by the mapper.
        return services().getSupportCallbacks(token).map { response ->
            response.items.orEmpty().map { callbackHistoryMapper.toCallbackNew(it) }
        }
    }

    fun addCallback(
        userId: Long?,
        type: Int,
        phone: String,
        comment: String,
        captchaId: String,
        captchaValue: String,
        appGuid: String
    ): Single<CallbackAddResponseNew> {
        // Only null or -1 leaves the user id out of the captcha. Any other value goes in as its
        // string, and userId is still sent in the request body in both branches.
        val request = if (userId != null && userId != -1L) {
            CallbackAddRequestNew(
                Captcha(captchaId, captchaValue, appGuid, userId.toString()),
                phone,
                type,
                userId,
                comment
            )
        } else {
            // a user id of -1 is not sent with the captcha
            CallbackAddRequestNew(
                Captcha(captchaId, captchaValue, appGuid),
                phone,
                type,
                userId,
                comment
            )
        }
        // Uses the same response checking as deleteCallback.
        return services().sendSupportCallback(request).checkCallbackException(gson)
    }
}
