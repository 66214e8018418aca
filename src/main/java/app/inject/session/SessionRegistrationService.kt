package app.inject.session

import activation.DataResponse
import activation.ServerResponse
import app.registration.request.RegistrationRequest
import app.registration4.RegistrationFormsSource
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import io.reactivex.Observable
import io.reactivex.Single
import password.PasswordCheckRequest
import password.PasswordCheckResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import universalrequest.RegistrationUniversalRequest

/**
 * The registration calls of the session RegistrationRepository: the paths, headers and query keys
 * of com.melvorix.onexregistration.services.RegistrationService, with this repository's bodies
 * (the full form under Data, the captcha pair beside it) and replies (activation.ServerResponse,
 * app.registration4 forms). The field query values go in that service's order (Partner, Group,
 * Language, Whence, fcountry).
 */
interface SessionRegistrationService {

    @GET("Account/v1/Mb/Register/GetRegistrationFields")
    fun registrationFields(
        @Query("Partner") sourceId: Int,
        @Query("Group") countryCode: Int,
        @Query("Language") groupId: String,
        @Query("Whence") subgroupId: Int,
        @Query("fcountry") countryId: Int,
    ): Single<BaseResponse<RegistrationFormsSource.RegistrationFormsResponse, ServerError>>

    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerUniversal(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body request: DataResponse<RegistrationUniversalRequest>,
    ): Single<BaseResponse<ServerResponse, ServerError>>

    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerSocial(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body request: DataResponse<RegistrationRequest>,
    ): Single<BaseResponse<ServerResponse, ServerError>>

    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body data: DataResponse<PasswordCheckRequest>): Observable<PasswordCheckResponse>
}
