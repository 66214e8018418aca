/*
 * Gson target for a War round reply that extends the bonus info response with action, status, win
 * sum, bet summaries, both cards and the user's choice. The private vars exist only to be filled
 * by Gson, so callers read just the public vals. equals, hashCode and toString are written by hand
 * over the same eleven fields, giving value semantics while the class still inherits from
 * BonusInfoResponse.
 */
package app.games.war

import bonus.BonusInfoResponse
import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

class WarResponse : BonusInfoResponse() {
	@SerializedName("AN")
	val actionName = 0

	@SerializedName("CF")
	private var cf = 0f

	@SerializedName("GI")
	private var gameId: String? = null

	@SerializedName("SB")
	val gameStatus: GameStatus? = null

	@SerializedName("SW")
	val winSum = 0f

	@SerializedName("BD")
	private var betDraw: BetSummary? = null

	@SerializedName("BW")
	private var betWin: BetSummary? = null

	@SerializedName("BWR")
	val betWar: WarState? = null

	@SerializedName("DC")
	val dealerCard: TableCard? = null

	@SerializedName("UC")
	val userCard: TableCard? = null

	@SerializedName("VU")
	private var userChoice = 0

	/**
	 * Only fields declared here are compared, so two replies that differ only in inherited
	 * BonusInfoResponse fields count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WarResponse) return false

		if (actionName != other.actionName) return false
		if (cf != other.cf) return false
		if (gameId != other.gameId) return false
		if (gameStatus != other.gameStatus) return false
		if (winSum != other.winSum) return false
		if (betDraw != other.betDraw) return false
		if (betWin != other.betWin) return false
		if (betWar != other.betWar) return false
		if (dealerCard != other.dealerCard) return false
		if (userCard != other.userCard) return false
		if (userChoice != other.userChoice) return false

		return true
	}

	/**
	 * Folds the fields with multiplier 31 in the same order as equals, mapping null to 0, so equal
	 * objects hash alike.
	 */
	override fun hashCode(): Int {
		var result = actionName
		result = 31 * result + cf.hashCode()
		result = 31 * result + (gameId?.hashCode() ?: 0)
		result = 31 * result + (gameStatus?.hashCode() ?: 0)
		result = 31 * result + winSum.hashCode()
		result = 31 * result + (betDraw?.hashCode() ?: 0)
		result = 31 * result + (betWin?.hashCode() ?: 0)
		result = 31 * result + (betWar?.hashCode() ?: 0)
		result = 31 * result + (dealerCard?.hashCode() ?: 0)
		result = 31 * result + (userCard?.hashCode() ?: 0)
		result = 31 * result + userChoice
		return result
	}

	override fun toString(): String {
		return "WarResponse(actionName=$actionName, cf=$cf, gameId=$gameId, gameStatus=$gameStatus, winSum=$winSum, betDraw=$betDraw, betWin=$betWin, betWar=$betWar, dealerCard=$dealerCard, userCard=$userCard, userChoice=$userChoice)"
	}
}
