/*
 * Specialises the base envelope for list payloads with ServerError codes. It adds firstItem for
 * callers that need only a single element.
 */
package app.response

import app.tablemeta.DataTable
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.CaptchaException
import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import com.melvorix.onexuser.domain.exceptions.NewPlaceException
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@DataTable
open class ListResponse<T> : BaseResponse<List<T>, ServerError>() {
    @Throws(
        ServerException::class,
        AuthFailedExceptions::class,
        CaptchaException::class,
        NeedTwoFactorException::class,
        NewPlaceException::class,
        TwoFactorException::class
    )
    /**
     * Runs the base unwrap checks first. An empty list then also ends in BadDataResponseException,
     * so the caller never receives a missing element.
     */
    open fun firstItem(): T = super.unwrap().firstOrNull() ?: throw BadDataResponseException()
}
