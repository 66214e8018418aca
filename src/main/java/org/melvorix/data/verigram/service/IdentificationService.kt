/*
 * Uploads identity documents in one multipart PUT: a Data part from the verification model, the
 * front and back images, then any extra files.
 */
package org.melvorix.data.verigram.service

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import okhttp3.MultipartBody
import app.response.BaseResponse
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import verification.VerificationDataModel

interface IdentificationService {

    @Multipart
    @PUT("Account/v1/Verification/Mb/UploadDocument")
    fun sendDataToVerification(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Part("Data") verificationDataModel: VerificationDataModel,
        @Part frontSide: MultipartBody.Part,
        @Part backSide: MultipartBody.Part,
        @Part vararg attachFiles: MultipartBody.Part
    ): Single<BaseResponse<Any, ServerError>>
}
