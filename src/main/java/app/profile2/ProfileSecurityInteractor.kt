/*
 * Builds a security screen model, fetches a promotion message and sends a profile request.
 * Security data zips a refreshed profile with a token-authorized security-level request, pairs the
 * two results with combine, and then convert derives the phone state. The two requests are
 * subscribed together, and an error from either fails the combined Single.
 */
package app.profile2

import app.auth.ProfileChangeRepository
import app.security.SecurityLevelContainer
import app.security2.SecurityInfoModel
import com.melvorix.onexcore.utils.ext.toInt
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import factories.SecurityRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.slots.domain.GameStorage
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType
import profile.email.EmailChangeRepository
import profile.interactor.ProfileInteractor
import java.util.concurrent.TimeUnit

class ProfileSecurityInteractor(
    private val userManager: UserManager,
    private val repository: SecurityRepository,
    private val changeProfileRepository: ProfileChangeRepository,
    private val emailActionRepository: EmailChangeRepository,
    private val profileInteractor: ProfileInteractor
) {

    fun loadPromotion(): Observable<String> {
        // Each message is emitted two seconds after it arrives; RxJava's delay passes errors
        // through without that delay by default.
        return userManager.withTokenObservable { token -> repository.getPromotionMessage(token) }
            .delay(2, TimeUnit.SECONDS)
    }

    fun loadSecurityData(): Single<SecurityLevelContainer> {
        return Single.zip(
            profileInteractor.getProfile(refresh = true),
            userManager.withTokenSingle { token -> repository.getSecurityLevel(token) },
            BiFunction(::combine)
        )
            .map { (profile, security) -> convert(profile, security) }
    }

    /**
     * The request type is the lock the presenter just stored. The response is discarded, so only
     * completion or error reaches callers.
     */
    fun updateUserId(): Completable {
        // The request type comes from the global GameStorage flag rather than from any argument.
        val authorized = GameStorage.UserConfigPrefs.isEmailRestricted
        val requestType = authorized.toInt()
        return changeProfileRepository.sendProfileRequestById(requestType).ignoreElement()
    }

    /**
     * The phone state is chosen by the first matching rule. A phone that is empty after removing
     * dots gives BINDING_PHONE. An activation type other than PHONE or PHONE_AND_MAIL gives
     * ACTIVATE_PHONE. A non-empty country id gives CHANGE_PHONE. Otherwise the state stays
     * UNKNOWN. For example, a phone of "..." strips to empty and gives BINDING_PHONE even when the
     * activation type is PHONE.
     */
    private fun convert(first: ProfileInfo, second: SecurityInfoModel.SecurityInfo): SecurityLevelContainer {
        var state = UserPhoneState.UNKNOWN
        val phone = first.phone.replace(".", "")
        if (phone.isEmpty()) {
            state = UserPhoneState.BINDING_PHONE
        } else if (!listOf(ProfileType.PHONE, ProfileType.PHONE_AND_MAIL).contains(first.activationType)) {
            state = UserPhoneState.ACTIVATE_PHONE
        } else if (first.idCountry.isNotEmpty()) {
            state = UserPhoneState.CHANGE_PHONE
        }
        // The phone is passed on unstripped, because the dot removal only feeds the state check; a
        // null security title becomes an empty string.
        return SecurityLevelContainer(
            lastDayChangePass = second.lastDayChangePass,
            dayChangePassCount = second.dayChangePassCount,
            protectionStage = second.protectionStage,
            securityItems = second.levelStates,
            phoneState = state,
            phone = first.phone,
            isBlockEmailAuth = first.blockEmailAuthorization,
            isTwoFactorEnabled = first.twoFactor,
            isPromoAvailable = second.isAvailablePromo,
            title = second.title ?: "",
            securityResultItems = second.securityLevels
        )
    }
}

/**
 * A top-level function, so it can be passed by reference into Single.zip, and its Pair lets the
 * map step destructure the profile and the security info.
 */
private fun combine(profileInfo: ProfileInfo, securityLevel: SecurityInfoModel.SecurityInfo): Pair<ProfileInfo, SecurityInfoModel.SecurityInfo> {
    return Pair(profileInfo, securityLevel)
}
