/*
 * Maps each PromoType to the Android resource ids that draw its promo row: a background shape, an
 * icon, a subtitle and a title. Every function is a when over the enum with no else branch. Adding
 * a PromoType value therefore fails compilation until all four functions get a case for it.
 */
package app.bonuses.di

import app.bonuses.di.PromoType.BINGO
import app.bonuses.di.PromoType.BONUS
import app.bonuses.di.PromoType.DAILY_QUEST
import app.bonuses.di.PromoType.DAILY_TOURNAMENTS
import app.bonuses.di.PromoType.JACKPOT

import org.melvorix.games.R

object PromoResourceMapper {
    fun getBackgroundRes(item: PromoType): Int {
        return when (item) {
            // PromoType.BONUS and the imported BONUS name the same constant, so the qualified form
            // here changes nothing.
            PromoType.BONUS -> R.drawable.circle_gradient_pink
            BINGO -> R.drawable.shape_gradient_oval_green
            DAILY_QUEST -> R.drawable.circle_gradient_blue
            JACKPOT -> R.drawable.shape_gradient_oval_violet
            DAILY_TOURNAMENTS -> R.drawable.shape_gradient_oval_yellow
        }
    }

    fun getIconRes(item: PromoType): Int {
        return when (item) {
            BONUS -> R.drawable.ic_promo_bonus
            BINGO -> R.drawable.ic_promo_bingo
            DAILY_QUEST -> R.drawable.ic_promo_quest
            JACKPOT -> R.drawable.ic_promo_jackpot
            DAILY_TOURNAMENTS -> R.drawable.ic_promo_tournaments
        }
    }

    /**
     * Subtitle and title are separate string ids for each value, and the adapter reads both with
     * Context.getString.
     */
    fun getSubtitleRes(item: PromoType): Int {
        return when (item) {
            BONUS -> R.string.stock_bonus_sub
            BINGO -> R.string.stock_bingo_sub
            DAILY_QUEST -> R.string.stock_daily_quest_sub
            JACKPOT -> R.string.promo_jackpot_sub
            DAILY_TOURNAMENTS -> R.string.promo_daily_tournament_sub
        }
    }

    fun getTitleRes(item: PromoType): Int {
        return when (item) {
            BONUS -> R.string.stock_bonus
            BINGO -> R.string.stock_bingo
            DAILY_QUEST -> R.string.stock_daily_quest
            JACKPOT -> R.string.stock_jackpot
            DAILY_TOURNAMENTS -> R.string.promo_daily_tournament
        }
    }
}
