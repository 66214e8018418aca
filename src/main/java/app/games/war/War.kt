/*
 * Immutable round snapshot holding account, bonus, status, cards, win, action and new balance,
 * compared by value as a data class.
 */
package app.games.war

import app.casino.cards.TableCard
import org.melvorix.core.data.GameBonus

data class War(val accountId: Long,
               val bonus: GameBonus,
               val gameStatus: GameStatus,
               val cards: List<TableCard>,
               val winSum: Float,
               val actionName: Int,
               val balanceNew: Double)
