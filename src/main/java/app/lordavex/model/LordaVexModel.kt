/*
 * Holds the outcome of one bet for an account: the bonus, the offered coefficients, the question
 * and the card, then the win sum, new balance, stake, applied coefficient and status. Every field
 * is read-only and set through the constructor, and equality and hashing cover all ten fields.
 */
package app.lordavex.model

import app.casino.cards.TableCard
import app.bet2.BetStatus
import app.bet2.Bonus
import game.lordavex.Question

class LordaVexModel(
        val accountId: Long,
        val bonus: Bonus,
        val coefficient: List<Double>,
        val question: Question,
        val card: TableCard,

        val winSum: Double,
        val balanceNew: Double,
        val betSum: Float,
        val winCoefficient: Double,
        val gameStatus: BetStatus
) {
    override fun toString(): String {
        return "LordaVexModel(accountId=$accountId, bonus=$bonus, coefficient=$coefficient, question=$question, card=$card, winSum=$winSum, balanceNew=$balanceNew, betSum=$betSum, winCoefficient=$winCoefficient, gameStatus=$gameStatus)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LordaVexModel) return false

        if (accountId != other.accountId) return false
        if (bonus != other.bonus) return false
        // The coefficient lists match only when they hold the same elements in the same order.
        if (coefficient != other.coefficient) return false
        if (question != other.question) return false
        if (card != other.card) return false
        // The Double and Float fields use IEEE comparison here, so a NaN in winSum, balanceNew,
        // betSum or winCoefficient makes two otherwise identical models unequal.
        if (winSum != other.winSum) return false
        if (balanceNew != other.balanceNew) return false
        if (betSum != other.betSum) return false
        if (winCoefficient != other.winCoefficient) return false
        if (gameStatus != other.gameStatus) return false

        return true
    }

    /**
     * Combines all ten fields in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + bonus.hashCode()
        result = 31 * result + coefficient.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + winSum.hashCode()
        result = 31 * result + balanceNew.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + winCoefficient.hashCode()
        result = 31 * result + gameStatus.hashCode()
        return result
    }
}
