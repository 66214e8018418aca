/*
 * Maps each promo entry to the background drawable, icon drawable, title and description that a
 * list row shows. Every lookup is an exhaustive when over the enum, so a new constant fails
 * compilation until each function handles it. Text lookups resolve string resources through
 * StringUtils.getStringOrEmpty and need no Context from the caller.
 */
package org.melvorix.slots.games.promo

import org.melvorix.games.R
import org.melvorix.slots.util.StringUtils

object PromoGamesUtils {

    /**
     * Returns a resource id, not a drawable; the adapter loads it with ContextCompat and sets it
     * as the icon view's background.
     */
    fun getBackgroundRes(item: PromoGamesItem): Int {
        return when (item) {
            PromoGamesItem.LUCKY_WHEEL -> R.drawable.circle_gradient_red
            PromoGamesItem.DAILY_TOURNAMENT -> R.drawable.circle_gradient_orange
            PromoGamesItem.BONUS -> R.drawable.circle_gradient_pink
            PromoGamesItem.DAILY_QUEST -> R.drawable.circle_gradient_blue
            PromoGamesItem.BINGO -> R.drawable.circle_gradient_green
            PromoGamesItem.JACKPOT -> R.drawable.circle_gradient_violet
        }
    }

    /**
     * Returns a resource id that the adapter loads through AppCompatResources, which can also
     * inflate vector drawables.
     */
    fun getIconRes(item: PromoGamesItem): Int {
        return when (item) {
            PromoGamesItem.LUCKY_WHEEL -> R.drawable.ic_promo_luckywheel
            PromoGamesItem.DAILY_TOURNAMENT -> R.drawable.ic_promo_tournaments
            PromoGamesItem.BONUS -> R.drawable.ic_promo_bonus
            PromoGamesItem.DAILY_QUEST -> R.drawable.ic_promo_quest
            PromoGamesItem.BINGO -> R.drawable.ic_promo_bingo
            PromoGamesItem.JACKPOT -> R.drawable.ic_promo_jackpot
        }
    }

    /**
     * Resolved to text here, so the adapter sets the string directly on the subtitle.
     */
    fun getDescription(item: PromoGamesItem): String {
        val descriptionTextRes = when (item) {
            PromoGamesItem.LUCKY_WHEEL -> R.string.lucky_wheel_description
            PromoGamesItem.DAILY_TOURNAMENT -> R.string.daily_tournament_description
            PromoGamesItem.BONUS -> R.string.bonuses_for_games_description
            PromoGamesItem.DAILY_QUEST -> R.string.stock_daily_quest_sub
            PromoGamesItem.BINGO -> R.string.stock_bingo_sub
            PromoGamesItem.JACKPOT -> R.string.promo_jackpot_sub
        }

        return StringUtils.getStringOrEmpty(descriptionTextRes)
    }

    /**
     * For example, BONUS resolves stock_bonus here, while its description comes from
     * bonuses_for_games_description.
     */
    fun getTitle(item: PromoGamesItem): String {
        val titleTextRes = when (item) {
            PromoGamesItem.LUCKY_WHEEL -> R.string.lucky_wheel
            PromoGamesItem.DAILY_TOURNAMENT -> R.string.daily_tournament
            PromoGamesItem.BONUS -> R.string.stock_bonus
            PromoGamesItem.DAILY_QUEST -> R.string.stock_daily_quest
            PromoGamesItem.BINGO -> R.string.stock_bingo
            PromoGamesItem.JACKPOT -> R.string.stock_jackpot
        }

        return StringUtils.getStringOrEmpty(titleTextRes)
    }
}
