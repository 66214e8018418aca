/*
 * Request body for rotations: adds the rotation count under "CR" and the bonusPoint flag under
 * "BP" to the account, game, language and wallet passed to the base request.
 */
package app.treasure

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BasePromoRequest as BaseGameRequest

class RotationRequest(
        gameId: Long,
        accountId: Int,
        language: String,
        @SerializedName("CR")
        private val countRotation: Int,
        @SerializedName("BP")
        private val bonusPoint: Boolean,
        walletId: Int
) : BaseGameRequest(accountId, gameId, language, walletId)
