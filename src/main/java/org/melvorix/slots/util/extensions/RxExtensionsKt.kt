/*
 * Extensions that turn certain HTTP error responses on a Single into typed exceptions carrying the
 * server's message; every other error is passed on unchanged.
 */
package org.melvorix.slots.util.extensions

import com.google.gson.Gson
import io.reactivex.Single
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.account.support.callback.model.BaseCallbackResponse
import org.melvorix.slots.util.exceptions.BonusesActionDelayException
import org.melvorix.slots.util.exceptions.CallbackException
import retrofit2.HttpException

fun <T> Single<T>.checkBonusesActionDelayException(gson: Gson) = this.onErrorResumeNext {
    // Only HTTP 429 is mapped. The error body is parsed as BaseResponse, and its message becomes
    // the BonusesActionDelayException text.
    if (it is HttpException && it.code() == 429) {
        val bodyError = it.response()!!.errorBody()?.string()
        val errorModel = gson.fromJson(bodyError, BaseResponse::class.java)
        Single.error(BonusesActionDelayException(errorModel.message))
    } else Single.error(it)
}

fun <T> Single<T>.checkCallbackException(gson: Gson) = this.onErrorResumeNext {
    // This follows the same pattern for HTTP 400, but the body is parsed as BaseCallbackResponse
    // and detailedMsg is used.
    if (it is HttpException && it.code() == 400) {
        val bodyError = it.response()!!.errorBody()?.string()
        val errorModel = gson.fromJson(bodyError, BaseCallbackResponse::class.java)
        Single.error(CallbackException(errorModel.detailedMsg))
    } else Single.error(it)
}
