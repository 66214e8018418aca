/*
 * Declares Retrofit calls for document verification: two versions of the remaining-documents
 * query, a document type lookup, and two multipart PUT uploads to the same path. The authorized
 * calls send the token and an AppGuid header. The uploads carry the document type in a DocType
 * header, not in a part.
 */
package org.melvorix.data.identification.services

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.melvorix.onexuser.data.models.profile.document.DocumentTypesResponse as DocType

interface IdentificationService {

    /**
     * The v1 result is a list whose entries are nullable lists of their own. The list and the
     * payload may also each be null.
     */
    @GET("Account/v1/Verification/GetRemainingDocs")
    fun getRemainingDocs(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String
    ): Single<BaseResponse<MutableList<List<Any?>?>?, ServerError>>

    /**
     * The v2 path returns a flat list of nullable entries instead of nested lists.
     */
    @GET("Account/v2/Verification/GetRemainingDocs")
    fun getRemainingDocsGrouped(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
    ): Single<BaseResponse<MutableList<Any?>?, ServerError>>

    /**
     * Sends the file part and one additional part for each parameters entry, with each map key
     * used as that part's name.
     */
    @Multipart
    @PUT("Account/v1/Verification/UploadDocument")
    fun sendDocument(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Header("DocType") docType: Int,
        @Part file: MultipartBody.Part,
        @PartMap parameters: MutableMap<String, RequestBody>
    ): Single<Any>

    /**
     * Sends no Authorization header. DocType is the import alias for DocumentTypesResponse, and
     * both the list and its entries may be null.
     */
    @GET("Account/v1/GetDocTypes")
    fun getDocTypes(
        @Query("countryId") countryId: Int,
        @Query("Language") lng: String,
        @Query("partner") partner: Int,
    ): Single<BaseResponse<List<DocType?>?, ServerError>>

    /**
     * This is the same PUT as sendDocument but without the extra parts, and its result is wrapped
     * in BaseResponse.
     */
    @Multipart
    @PUT("Account/v1/Verification/UploadDocument")
    fun uploadPhoto(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Header("DocType") docType: Int,
        @Part file: MultipartBody.Part
    ): Single<BaseResponse<Any?, ServerError>>
}
