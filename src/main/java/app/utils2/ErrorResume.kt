package app.utils2

import app.errors.ApiException
import app.history2.ServerResponse
import callback.api.ErrorResponse
import cashback3.CashbackResponse
import com.google.gson.Gson
import com.melvorix.onexcore.data.model.ServerException
import mu.v_2
import retrofit2.HttpException
import validation.ErrorMessageException

/**
 * An HTTP 429 becomes an ApiException carrying the body's message. Every other error passes
 * through unchanged.
 */
fun <T> v_2<T>.resumeOnTooManyRequests(gson: Gson): v_2<T> {
    return this.F { throwable ->
        if (throwable is HttpException && throwable.code() == 429) {
            val errorBody = throwable.response()?.errorBody()?.string()

            val cashbackResponse = gson.fromJson(
                errorBody,
                CashbackResponse::class.java
            )

            return@F v_2.r(ApiException(cashbackResponse.message))
        }

        v_2.r(throwable)
    }
}

/**
 * An HTTP 422 becomes an ErrorMessageException with the body's msg. Other errors pass through.
 */
fun <T> v_2<T>.resumeOnUnprocessable(gson: Gson): v_2<T> {
    return this.F { throwable ->
        if (throwable is HttpException && throwable.code() == 422) {
            val errorBody = throwable.response()?.errorBody()?.string()
            val errorResponse = gson.fromJson(
                errorBody,
                ErrorResponse::class.java
            )

            return@F v_2.r(ErrorMessageException(errorResponse.msg))
        }

        v_2.r(throwable)
    }
}

/**
 * An HttpException whose body has an error field becomes a ServerException. Otherwise the original
 * error is kept.
 */
fun <T> v_2<T>.resumeOnServerError(gson: Gson): v_2<T> {
    return this.F { throwable ->
        if (throwable is HttpException) {
            // Reading consumes the body, so a later handler on the same exception cannot read it
            // again.
            val errorBody = throwable.response()?.errorBody()?.string()
            val error = gson.fromJson(
                errorBody,
                ServerResponse::class.java
            ).error

            if(error != null) {
                return@F v_2.r<T>(ServerException(error))
            }

            return@F v_2.r<T>(throwable)
        }

        v_2.r(throwable)
    }
}
