/*
 * Supplies the current user's profile and a country code, and passes cache and status updates
 * straight to the profile repository. getProfile is the one fetch path: getProfile2 and the
 * profile-based country lookup both go through it. getCountryCode chooses between the profile and
 * the geo IP source depending on whether the user is authorized.
 */
package profile.interactor

import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import geo.GeoInteractorProvider
import geoip.GeoIp
import io.reactivex.Single
import app.profile.repository.ProfileRepository
import com.melvorix.onexuser.utils.retryWithDelay

class ProfileInteractor(
    private val profileRepository: ProfileRepository,
    private val userInteractor: UserInteractor,
    private val geoInteractorProvider: GeoInteractorProvider,
    private val userManager: UserManager
) {

    fun getProfile(refresh: Boolean = false): Single<ProfileInfo> {
        // withUserIdSingle hands over both a token and an id, but only the token reaches the
        // repository, and refresh is forwarded unchanged. The label, 10, 2L and the exception list
        // are passed as given to retryWithDelay, which decides how retries run.
        return userManager.withUserIdSingle { token, id ->
            profileRepository.getProfile(token, refresh)
        }.retryWithDelay(
            "ProfileInteractor.getProfile",
            10,
            2L,
            listOf(UserAuthException::class.java)
        )
    }

    /**
     * The profile under the name the login and SIP interactors call; forceRequest is getProfile's
     * refresh flag.
     */
    fun getProfile2(forceRequest: Boolean = false): Single<ProfileInfo> = getProfile(forceRequest)

    private fun getProfileCountryCode(): Single<String> {
        return getProfile()
            .map(ProfileInfo::codeCountry)
            .flatMap { countryCode ->
                // An empty profile country falls back to the geo IP lookup
                if (countryCode.isEmpty()) {
                    geoInteractorProvider.getGeoIp().map(GeoIp::countryCode)
                } else {
                    Single.just(countryCode)
                }
            }
    }

    private fun getGeoCountryCode(): Single<String> {
        return geoInteractorProvider.getGeoIp().map(GeoIp::countryCode)
    }

    /**
     * An authorized user gets the profile country, with geo IP used only when that value is empty.
     * An unauthorized user never triggers a profile request and goes straight to geo IP.
     */
    fun getCountryCode(): Single<String> {
        return userInteractor.isAuthorized()
            .flatMap { isAuthorized ->
                if (isAuthorized) getProfileCountryCode() else getGeoCountryCode()
            }
    }

    fun clearProfileCache() {
        profileRepository.clearCache()
    }

    fun updateProfileStatus(status: Int) {
        profileRepository.setProfileCode(status)
    }

    fun setProfileFlag(flag: Boolean) {
        profileRepository.setProfileFlag(flag)
    }
}
