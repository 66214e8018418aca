/*
 * One display prize subclass per prize type; TournamentMapUtils maps server prizes onto these. As
 * data classes they compare by their private values, and Double values print in full Double form,
 * so a whole number keeps its trailing .0: a 50.0 percent prints as 50.0%.
 */
package com.garretia.tournaments.data.models

import java.io.Serializable

/**
 * toString is the only public view of the private fields. RealMoneyPrize(10.0, "USD") prints
 * "USD10.0", and lanmeno print "FS5".
 */
sealed class TournamentPrizeResult : Serializable {
    data class RealMoneyPrize(
            private val amount: Double,
            private val currency: String
    ) : TournamentPrizeResult() {
        override fun toString(): String {
            return "$currency$amount"
        }
    }
    data class CasinoLanmenoPrize(
            private val count: Int
    ) : TournamentPrizeResult() {
        override fun toString(): String {
            return "FS$count"
        }
    }
    data class CasinoBonusesPrize(
            private val amount: Double
    ) : TournamentPrizeResult() {
        override fun toString(): String {
            return "B$amount"
        }
    }
    data class PercentOfPoolPrize(
            private val percent: Double
    ) : TournamentPrizeResult() {
        override fun toString(): String {
            return "$percent%"
        }
    }
}
