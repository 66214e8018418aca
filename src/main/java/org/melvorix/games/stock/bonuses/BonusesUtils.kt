/*
 * Maps each BonusItem to what a list row shows: an icon, a title, a subtitle and a circle
 * background. Each function is an exhaustive when over the enum, so adding a constant fails to
 * compile until all four mappings handle it. The title and subtitle ids are passed through
 * StringUtils.getStringOrEmpty, not read from a Context.
 */
package org.melvorix.games.stock.bonuses

import org.melvorix.games.R
import org.melvorix.slots.util.StringUtils

object BonusesUtils {

    fun getIconRes(item: BonusItem) = when (item) {
        BonusItem.BONUS -> R.drawable.ic_promo_bonus
        BonusItem.DAILY_QUEST -> R.drawable.ic_promo_quest
        BonusItem.BINGO -> R.drawable.ic_promo_bingo
        BonusItem.JACKPOT -> R.drawable.ic_promo_jackpot
        BonusItem.DAILY_TOURNAMENTS -> R.drawable.ic_promo_tournaments
    }

    /**
     * Only the string id is chosen by the enum. Turning the id into text is left to StringUtils,
     * so no Context is needed here.
     */
    fun getTitle(item: BonusItem) = StringUtils.getStringOrEmpty(
        when (item) {
            BonusItem.BONUS -> R.string.stock_bonus
            BonusItem.DAILY_QUEST -> R.string.stock_daily_quest
            BonusItem.BINGO -> R.string.stock_bingo
            BonusItem.JACKPOT -> R.string.stock_jackpot
            BonusItem.DAILY_TOURNAMENTS -> R.string.promo_daily_tournament
        }
    )

    /**
     * The BONUS, DAILY_QUEST and BINGO subtitles use stock_ ids, while JACKPOT and
     * DAILY_TOURNAMENTS use promo_ ids.
     */
    fun getSubtitle(item: BonusItem) = StringUtils.getStringOrEmpty(
        when (item) {
            BonusItem.BONUS -> R.string.stock_bonus_sub
            BonusItem.DAILY_QUEST -> R.string.stock_daily_quest_sub
            BonusItem.BINGO -> R.string.stock_bingo_sub
            BonusItem.JACKPOT -> R.string.promo_jackpot_sub
            BonusItem.DAILY_TOURNAMENTS -> R.string.promo_daily_tournament_sub
        }
    )

    /**
     * The bonus adapter sets this drawable as the view background, behind the icon from
     * getIconRes.
     */
    fun getBackgroundRes(item: BonusItem) = when (item) {
        BonusItem.BONUS -> R.drawable.circle_gradient_pink
        BonusItem.DAILY_QUEST -> R.drawable.circle_gradient_blue
        BonusItem.BINGO -> R.drawable.shape_gradient_oval_green
        BonusItem.JACKPOT -> R.drawable.shape_gradient_oval_violet
        BonusItem.DAILY_TOURNAMENTS -> R.drawable.shape_gradient_oval_yellow
    }

}
