/*
 * War bonus bet request that adds two separately serialized stakes to the base request, passing an
 * empty list as its first argument.
 */
package app.games.war

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class WarBonusParams(
	@SerializedName("BSW")
	private val betSumWin: Float,
	@SerializedName("BSD")
	private val betSumDraw: Float,
	betSum: Float,
	accountId: Long,
	bonusType: BonusTypeResponse,
	walletId: Long,
	lng: String,
	count: Int
) :
	BonusBetRequest(
		emptyList(),
		accountId,
		bonusType,
		betSum,
		walletId,
		lng,
		count
	)
