/*
 * Reads and writes which channels, mail and phone, are marked as activated on the user profile.
 * Reading refreshes the profile and maps its activation type to a (mail, phone) pair. Writing
 * sends both flags as ints, with the other two slots fixed to false, and keeps only completion.
 */
package app.di.model

import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType
import app.utils.booleanToInt
import com.melvorix.onexuser.domain.entity.ProfileInfo
import io.reactivex.Completable
import io.reactivex.Single
import app.auth.ProfileChangeRepository
import profile.interactor.ProfileInteractor

class ProfileActivationUseCase(
    private val changeProfileRepository: ProfileChangeRepository,
    private val profileInteractor: ProfileInteractor
) {
    fun observeActivationStates(): Single<Pair<Boolean, Boolean>> {
        return profileInteractor.getProfile(refresh = true)
            .map { mapActivationState(it) }
    }

    private fun mapActivationState(profileInfo: ProfileInfo): Pair<Boolean, Boolean> {
        // && binds before ||, so MAIL needs a non-empty email but PHONE_AND_MAIL gives mail true
        // even when email is empty.
        val mail = profileInfo.email.isNotEmpty() &&
                profileInfo.activationType == ProfileType.MAIL ||
                profileInfo.activationType == ProfileType.PHONE_AND_MAIL
        val phone = profileInfo.activationType ==
                ProfileType.PHONE || profileInfo.activationType == ProfileType.PHONE_AND_MAIL

        return mail to phone
    }

    fun updateActivationState(mail: Boolean, phone: Boolean): Completable {
        return changeProfileRepository.sendProfileRequest(
            mail.booleanToInt(),
            false.booleanToInt(),
            phone.booleanToInt(),
            false.booleanToInt()
        ).ignoreElement()
    }
}
