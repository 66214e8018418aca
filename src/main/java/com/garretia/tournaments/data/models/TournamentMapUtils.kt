/*
 * Turns tournament server responses into display models: prize entries become
 * TournamentPrizeResult subclasses, winner rules become per-place prize lists, and timestamps
 * become Date values. sumWinnerPrizes first folds every winner's prizes into one raw prize per
 * type through mergePrizes, then hands them to mapPrizes, which drops entries without a type
 * before mapPrize converts each one. mapAvailablePrize is a separate path for the
 * available-tournament response, where every prize value is read from its amount field.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.AvailableTournamentResponse
import com.garretia.tournaments.data.response.PrizeType
import com.garretia.tournaments.data.response.TournamentResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TournamentMapUtils {
    // Adds the value of an already collected prize of the same type to this prize
    private fun mergePrizes(
        prize: TournamentResponse.Prize,
        other: TournamentResponse.Prize?
    ): TournamentResponse.Prize {
        // A missing value on either side counts as zero, and the copy keeps every other field,
        // currency included, from prize rather than other; e.g. REAL_MONEY 10.0 merged into a
        // stored 5.0 gives 15.0.
        return when (prize.type) {
            PrizeType.REAL_MONEY -> prize.copy(amount = (other?.amount ?: 0.0) + (prize.amount ?: 0.0))
            PrizeType.PERCENTS -> prize.copy(percent = (other?.percent ?: 0.0) + (prize.percent ?: 0.0))
            PrizeType.FREE_SPINS -> prize.copy(count = (other?.count ?: 0) + (prize.count ?: 0))
            PrizeType.BONUSES -> prize.copy(amount = (other?.amount ?: 0.0) + (prize.amount ?: 0.0))
            else -> throw IllegalStateException("Unknown prize type")
        }
    }

    private fun mapPrize(
        prize: TournamentResponse.Prize
    ): TournamentPrizeResult = when (prize.type) {
        PrizeType.REAL_MONEY -> TournamentPrizeResult.RealMoneyPrize(
            amount = prize.amount ?: 0.0,
            currency = prize.currency ?: ""
        )
        PrizeType.BONUSES -> TournamentPrizeResult.CasinoBonusesPrize(
            amount = prize.amount ?: 0.0
        )
        PrizeType.FREE_SPINS -> TournamentPrizeResult.CasinoLanmenoPrize(
            count = prize.count ?: 0
        )
        PrizeType.PERCENTS -> TournamentPrizeResult.PercentOfPoolPrize(
            percent = prize.percent ?: 0.0
        )
        else -> throw IllegalArgumentException("Unknown prize type")
    }

    fun parseDate(date: String?): Date {
        // A fresh formatter is built on each call; the trailing Z is matched as a literal letter,
        // so the GMT time zone set here decides how the time is read, and text not matching the
        // pattern throws ParseException.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(date)
    }

    fun mapPlacePrizes(
        rulesWinners: List<TournamentResponse.RuleWinner>
    ) = rulesWinners.map { TournamentPlacePrize(
        place = it.place ?: 0,
        prizes = mapPrizes(it.prizes ?: listOf()))
    }

    fun mapAvailablePrize(
            prize: AvailableTournamentResponse.Prize
    ): TournamentPrizeResult = when (prize.type) {
        PrizeType.REAL_MONEY -> TournamentPrizeResult.RealMoneyPrize(
                amount = prize.amount ?: 0.0,
                currency = prize.currency ?: ""
        )
        PrizeType.BONUSES -> TournamentPrizeResult.CasinoBonusesPrize(
                amount = prize.amount ?: 0.0
        )
        // The free-spin count is truncated from amount, so 5.9 becomes 5; percents are also read
        // from amount.
        PrizeType.FREE_SPINS -> TournamentPrizeResult.CasinoLanmenoPrize(
                count = prize.amount?.toInt() ?: 0
        )
        PrizeType.PERCENTS -> TournamentPrizeResult.PercentOfPoolPrize(
                percent = prize.amount ?: 0.0
        )
        else -> throw IllegalArgumentException("Unknown prize type")
    }

    // Sums the prizes of all winners per prize type
    fun sumWinnerPrizes(
            list: List<TournamentResponse.RuleWinner>?
    ): List<TournamentPrizeResult> {
        val map = hashMapOf<PrizeType, TournamentResponse.Prize>()
        list?.forEach {
            it.prizes?.forEach { prize ->
                val type = prize.type ?: return@forEach
                map[type] = mergePrizes(prize, map[type])
            }
        }
        // The result follows HashMap iteration order, not the order prizes arrived in, and a null
        // list yields an empty result.
        return mapPrizes(map.values.toList())
    }

    fun mapPrizes(
            prizesListResponse: List<TournamentResponse.Prize>
    ): List<TournamentPrizeResult> =
            prizesListResponse.filter { it.type in PrizeType.values() }.map { mapPrize(it) }
}
