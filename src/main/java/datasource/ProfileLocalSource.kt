package datasource

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.profile.ProfileInfoResponse
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi
import io.reactivex.Single

/**
 * The server side of the profile (ProfileRepository caches what this loads): the signed-in user's
 * data, asked with the app's language, partner, group and server type.
 */
class ProfileLocalSource(
    private val profileNetworkApi: ProfileNetworkApi,
    private val appSettingsManager: AppSettingsManager
) {

    fun getProfile(token: String): Single<ProfileInfoResponse> =
        profileNetworkApi.getProfile(
            token,
            appSettingsManager.languageCode,
            appSettingsManager.partnerId,
            appSettingsManager.groupId,
            appSettingsManager.serverType
        ).map { it.extractValue() }
}
