/*
 * Wraps the bonus calls of BonusesRepository so that each one runs with the user's token, using
 * the matching withToken helper of userManager (Single, Completable or Observable). Setting the
 * bonus agreement is a chain. The profile is loaded first, and its country id goes with the
 * agreement state to the repository. Only after that call succeeds is the profile status updated
 * with the same state id. The private AgreementState enum turns the enable flag into the numeric
 * id used for both the request and the profile update.
 */
package app.bonuses

import app.gifts.BonusListResponse
import com.melvorix.onexcore.utils.stringToInt
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.GameInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import profile.interactor.ProfileInteractor

class BonusesInteractor(
    private val provider: BonusesRepository,
    private val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    private val profileInteractor: ProfileInteractor
) {
    /**
     * The settings' extraInfo is passed as the language argument, and the raw response is
     * unwrapped into its list of bonus values.
     */
    fun bonuses(): Single<List<BonusesResponse.Value>> {
        return userManager.withTokenSingle { token ->
            provider.getBonuses2(token, appSettingsManager.extraInfo)
        }
            .map(BonusesResponse::unwrap)
    }

    fun refuseBonus(bonusId: Int): Completable {
        return userManager.withTokenCompletable { token ->
            provider.refuseBonus2(token, bonusId)
        }
    }

    /**
     * Because doOnSuccess runs only after the server change succeeds, a failed change leaves the
     * profile status untouched; the returned boolean is not used when updating it.
     */
    fun setBonusAgreement(enable: Boolean): Single<Boolean> {
        return profileInteractor.getProfile()
            .flatMap { onUserLoaded(enable, it) }
            .doOnSuccess { onAgreementSet(enable, it) }
    }

    fun getBonusesHistory(startCursor: Long, countLoad: Long, updateDate: Long): Observable<BonusListResponse> {
        return userManager.withTokenObservable { token ->
            provider.getBonusesHistoryByDate2(token, startCursor, countLoad, updateDate)
        }
    }

    private fun onAgreementSet(
        enable: Boolean,
        result: Boolean
    ) {
        profileInteractor.updateProfileStatus(AgreementState.fromEnabled(enable).getId())
    }

    private fun onUserLoaded(
        enable: Boolean,
        user: ProfileInfo
    ): SingleSource<Boolean> {
        // The profile's idCountry is converted with stringToInt before it is sent.
        return userManager.withTokenSingle { token ->
            provider.changeBonusAgreement(token, AgreementState.fromEnabled(enable).getId(), user.idCountry.stringToInt())
        }
    }

    private enum class AgreementState {
        TURN_ON, TURN_OFF;

        /**
         * For example, enable = true gives TURN_ON and id 2, while enable = false gives TURN_OFF
         * and id 0.
         */
        fun getId(): Int {
            return when (this) {
                TURN_ON -> 2
                TURN_OFF -> 0
            }
        }

        companion object {
            fun fromEnabled(enable: Boolean): AgreementState {
                return if (enable) TURN_ON
                else TURN_OFF
            }
        }
    }
}
