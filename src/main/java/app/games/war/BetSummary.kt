/*
 * Gson-mapped bet totals; only winSum is readable from outside, and the class is open for
 * extension.
 */
package app.games.war

import com.google.gson.annotations.SerializedName

open class BetSummary(
	@SerializedName("BS")
	private val betSum: Float = 0f,
	@SerializedName("SB")
	private val gameStatus: GameStatus? = null,
	@SerializedName("WS")
	val winSum: Float = 0f
)
