/*
 * Wraps the user network API for linking social accounts. addSocial turns SocialData into an
 * AddSocialRequest, and getSocials lists the linked accounts. Both methods take the session token
 * and pass it straight to the API. Each reply is mapped through BaseResponse.extractValue, so
 * subscribers get the inner value, not the wrapper.
 */
package login2

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.user.api.UserNetworkApi
import common.model.GameInfo
import device.DeviceNameMapper
import io.reactivex.Single
import response.message.MessageResponse
import social.SocialData
import social2.AddSocialRequest
import social2.GetSocialsResponse

class SocialRepository(private val userNetworkApi: UserNetworkApi,
                       private val appSettingsManager: GameInfo,
                       private val deviceNameMapper: DeviceNameMapper) {
    fun addSocial(token: String, social: SocialData, socialAppKey: String): Single<MessageResponse> {
        val socialResult = social.social
        // A null social, person, id, name or email is sent as an empty string, so the request
        // always carries three non-null strings.
        val id = if (socialResult?.person?.id == null) "" else socialResult.person?.id.orEmpty()
        val name = if (socialResult?.name == null) "" else socialResult.name.orEmpty()
        val email = if (socialResult?.email == null) "" else socialResult.email.orEmpty()

        // A missing social type is sent as -1.
        return userNetworkApi.addSocial(token, AddSocialRequest(id, name, email, socialAppKey,
                socialResult?.socialType ?: -1)
        ).map(BaseResponse<MessageResponse, ServerError>::extractValue)
    }

    /**
     * Returns the list held in the reply, mapped through extractValue like addSocial.
     */
    fun getSocials(token: String): Single<List<GetSocialsResponse>> {
        return userNetworkApi.getSocial(token)
                .map(BaseResponse<List<GetSocialsResponse>, ServerError>::extractValue)
    }
}
