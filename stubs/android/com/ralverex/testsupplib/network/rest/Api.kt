// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
// No request leaves the device: the token and the registration are made locally.
package com.ralverex.testsupplib.network.rest

import com.ralverex.testsupplib.data.Models
import com.ralverex.testsupplib.data.models.rest.RegisterRequest
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.TokenRequest
import io.reactivex.Single
import java.util.UUID

/** The support chat's REST calls against [baseUrl]; tokens are kept in [models]. */
class Api(
    private val baseUrl: String,
    private val models: Models,
    private val settings: Any? = null,
) {
    /** Gets a REST token for the request and saves it as models.restToken. */
    fun getTokenWithSave(request: TokenRequest): Single<String> = Single.fromCallable {
        val token = UUID.nameUUIDFromBytes(
            (request.refId + "|" + request.lng + "|" + request.hostId + "|" + request.authKey).toByteArray()
        ).toString()
        models.restToken = token
        token
    }

    /**
     * Registers the user for the chat: gets a token first when [withToken], then answers with a
     * new customer and an open dialog that has no consultant yet.
     */
    fun register(request: RegisterRequest, token: TokenRequest, withToken: Boolean): Single<RegisterResponse> {
        val tokenStep = if (withToken || models.restToken.isEmpty()) getTokenWithSave(token) else Single.just(models.restToken)
        return tokenStep.map { restToken ->
            RegisterResponse(
                RegisterResponse.Customer(UUID.nameUUIDFromBytes(request.user.fullName.toByteArray()).toString(), restToken),
                RegisterResponse.Dialog(UUID.randomUUID().toString(), null, false),
                RegisterResponse.Consultant(),
            )
        }
    }
}
