/*
 * War-stage bet summary carrying both cards; data-class equality compares only those two cards.
 */
package app.games.war

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

data class WarState(
	@SerializedName("DC")
	val dealerCard: TableCard? = null,
	@SerializedName("UC")
	val userCard: TableCard? = null
) : BetSummary()
