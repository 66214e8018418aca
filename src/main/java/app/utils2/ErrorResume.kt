/*
 * Adds three Single operators that turn retrofit HttpException failures into app exceptions by
 * parsing the error body with Gson. A 429 becomes ApiException with the CashbackResponse message,
 * and a 422 becomes ErrorMessageException with the ErrorResponse msg. Any HTTP status whose body
 * holds a ServerResponse error becomes ServerException. Every other throwable passes through
 * unchanged. When they are chained, an exception mapped by an earlier operator is no longer an
 * HttpException, so later operators let it through.
 */
package app.utils2

import app.errors.ApiException
import app.history2.ServerResponse
import callback.api.ErrorResponse
import cashback3.CashbackResponse
import com.google.gson.Gson
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.Single
import retrofit2.HttpException
import com.melvorix.onexcore.data.errors.ErrorMessageException

fun <T> Single<T>.resumeOnTooManyRequests(gson: Gson): Single<T> {
    return this.onErrorResumeNext { throwable ->
        if (throwable is HttpException && throwable.code() == 429) {
            // The body stream is read once here. A null body gives a null string, which
            // Gson.fromJson turns into null, so the message falls back to the HTTP status message.
            val errorBody = throwable.response()?.errorBody()?.string()

            val cashbackResponse = gson.fromJson(
                errorBody,
                CashbackResponse::class.java
            )

            return@onErrorResumeNext Single.error(ApiException(cashbackResponse?.message ?: throwable.message()))
        }

        Single.error(throwable)
    }
}

fun <T> Single<T>.resumeOnUnprocessable(gson: Gson): Single<T> {
    return this.onErrorResumeNext { throwable ->
        if (throwable is HttpException && throwable.code() == 422) {
            val errorBody = throwable.response()?.errorBody()?.string()
            val errorResponse = gson.fromJson(
                errorBody,
                ErrorResponse::class.java
            )

            return@onErrorResumeNext Single.error(ErrorMessageException(errorResponse?.msg ?: throwable.message()))
        }

        Single.error(throwable)
    }
}

fun <T> Single<T>.resumeOnServerError(gson: Gson): Single<T> {
    return this.onErrorResumeNext { throwable ->
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()?.string()
            // runCatching turns malformed JSON into null, so the original HttpException is passed
            // on instead of a parse error.
            val error = runCatching {
                gson.fromJson(
                    errorBody,
                    ServerResponse::class.java
                )?.error
            }.getOrNull()

            if(error != null) {
                return@onErrorResumeNext Single.error<T>(ServerException(error))
            }

            return@onErrorResumeNext Single.error<T>(throwable)
        }

        Single.error(throwable)
    }
}
