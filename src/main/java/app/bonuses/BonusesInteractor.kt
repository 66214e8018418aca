package app.bonuses

import app.gifts.BonusListResponse
import com.melvorix.onexcore.utils.stringToInt
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.TokenManager
import common.model.GameInfo
import mu.b_2
import mu.o_2
import mu.v_2
import mu.z_2
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import profile.interactor.ProfileInteractor

class BonusesInteractor(
    private val provider: BonusesRepository,
    private val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    private val profileInteractor: ProfileInteractor
) {
    fun bonuses(): v_2<List<BonusesResponse.Value>> {
        return userManager.withTokenSingle { token ->
            provider.getBonuses2(token, appSettingsManager.extraInfo)
        }
            .C(BonusesResponse::extractValue)
    }

    fun refuseBonus(bonusId: Int): b_2 {
        return userManager.withTokenCompletable { token ->
            provider.refuseBonus2(token, bonusId)
        }
    }

    /**
     * The profile is loaded first because the agreement request needs the user's country id; only
     * after that request succeeds is the local profile status updated.
     */
    fun setBonusAgreement(enable: Boolean): v_2<Boolean> {
        return profileInteractor.getProfile2()
            .u { onUserLoaded(enable, it) }
            .p { onAgreementSet(enable, it) }
    }

    fun getBonusesHistory(startCursor: Long, countLoad: Long, updateDate: Long): o_2<BonusListResponse> {
        return userManager.withTokenObservable { token ->
            provider.getBonusesHistoryByDate2(token, startCursor, countLoad, updateDate)
        }
    }

    /**
     * result is ignored; the status comes from enable alone.
     */
    private fun onAgreementSet(
        enable: Boolean,
        result: Boolean
    ) {
        // Uses the same id as the request: 2 when enabled, 0 when disabled.
        profileInteractor.updateProfileStatus(AgreementState.fromEnabled(enable).getId())
    }

    private fun onUserLoaded(
        enable: Boolean,
        user: ProfileInfo
    ): z_2<Boolean> {
        return userManager.withTokenSingle { token ->
            provider.changeBonusAgreement(token, AgreementState.fromEnabled(enable).getId(), user.idCountry.stringToInt())
        }
    }

    /**
     * Maps the on/off switch to the numeric state the bonus service takes.
     */
    private enum class AgreementState {
        TURN_ON, TURN_OFF;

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
