/*
 * Combines the user profile and server security data into one container for the security screen,
 * and forwards e-mail activation and e-mail-lock requests. Calls that need the session token go
 * through UserManager's token wrappers, while profile data comes from userProfile(true).
 * loadSecurityData waits for both sources, then works out which phone action the user is offered.
 */
package org.melvorix.slots.account.security

import com.melvorix.onexcore.utils.ext.toInt
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.slots.account.security.models.SecurityLevelContainer
import org.melvorix.slots.account.security.models.response.SecurityLevelGetResponse
import org.melvorix.slots.util.SlotsPrefsManager
import com.melvorix.torsaria.toSingleSafe
import java.util.concurrent.TimeUnit

class SecurityInteractor(
    private val userManager: UserManager,
    private val repository: SecurityRepository,
    private val changeProfileRepository: ChangeProfileRepository
) {

    /**
     * Each promotion message is held back two seconds before it reaches subscribers.
     */
    fun getPromotion(): Observable<String> = userManager.withTokenObservable(repository::getPromotion)
        .delay(2, TimeUnit.SECONDS)

    /**
     * zip emits only when both the profile and the security level succeed. If either one fails,
     * the whole Single fails.
     */
    fun loadSecurityData(): Single<SecurityLevelContainer> =
        Single.zip(
            userManager.userProfile(true),
            userManager.withTokenSingle { token -> repository.getSecurityLevel(token).toSingleSafe() },
            BiFunction { profileInfo: ProfileInfo, securityLevel: SecurityLevelGetResponse.Value ->
                profileInfo to securityLevel
            }
        ).map {
            val userInfo = it.first
            val securityLevelVal = it.second

            // The checks run in order and the first match wins. For example, a phone made only of
            // dots becomes empty once the dots are removed, so it gives BINDING_PHONE whatever the
            // activation type.
            val phoneState = when {
                userInfo.phone.replace(".", "").isEmpty() -> UserPhoneState.BINDING_PHONE
                // A stored phone whose activation type is neither PHONE nor PHONE_AND_MAIL leads
                // to ACTIVATE_PHONE.
                !listOf(
                    UserActivationType.PHONE,
                    UserActivationType.PHONE_AND_MAIL
                ).contains(userInfo.activationType) -> UserPhoneState.ACTIVATE_PHONE
                // An activated phone offers a change only when a country id is set. Otherwise the
                // state is UNKNOWN.
                userInfo.idCountry.isNotEmpty() -> UserPhoneState.CHANGE_PHONE
                else -> UserPhoneState.UNKNOWN
            }

            SecurityLevelContainer(
                securityLevelVal.lastDayChangePass,
                securityLevelVal.dayChangePassCount,
                securityLevelVal.protectionStage,
                securityLevelVal.securityItems,
                phoneState,
                userInfo.phone,
                userInfo.blockEmailAuthorization,
                userInfo.twoFactor,
                securityLevelVal.isPromoAvailable,
                securityLevelVal.title.orEmpty(),
                securityLevelVal.securityResultItems
            )
        }

    /**
     * The result is the message taken from the extracted response value.
     */
    fun requestEmailActivation(): Single<String> =
        changeProfileRepository.activateEmail()
            .toSingleSafe()
            .map { it.extractValue().message }

    /**
     * The flag is the e-mail lock that the presenter has just stored. Only completion is reported,
     * and the response value is dropped.
     */
    fun setActivation(): Completable = changeProfileRepository.editLockEmailAuth(
        SlotsPrefsManager.UserPreferences.isRestrictEmail().toInt()
    ).ignoreElement()
}
