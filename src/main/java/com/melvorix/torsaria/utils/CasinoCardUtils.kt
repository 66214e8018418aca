/*
 * Maps playing cards from several game models to drawable images. Each of the three card-specific
 * entry points pulls a suit and a numeric value out of its model and hands them to one shared
 * lookup. The lookup picks a resource id first by suit and then by value: 2 to 10 are pips, and 11
 * to 14 are jack, queen, king and ace. PRIZES ignores the value. Anything outside that table,
 * including a null card, suit or value, yields a transparent drawable instead of an error.
 */
package com.melvorix.torsaria.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.calrilor.models.PokerCard
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import com.melvorix.torsaria.features.twentyone.models.CardTOne

object CasinoCardUtils {

    /**
     * A null card passes a null suit and a null value, so the lookup lands in its fallback and
     * returns the transparent drawable.
     */
    fun drawableForCasinoCard(context: Context, card: CasinoCard?): Drawable {
        return drawableForSuitAndValue(context, card?.cardSuit, card?.cardValue)
    }

    fun drawableForPokerCard(context: Context, data: PokerCard): Drawable {
        return drawableForSuitAndValue(
            context,
            data.cardSuit,
            data.cardValue
        )
    }

    /**
     * Resolves the image in two steps: the outer when on suit chooses a row, and the inner when on
     * value chooses the image, with 0 meaning no match. For example, CLUBS with 12 gives
     * fool_q_club, while CLUBS with 1 or with null gives 0.
     */
    fun drawableForSuitAndValue(context: Context, suit: CardSuit?, integer: Int?): Drawable {
        val id = when (suit) {
            CardSuit.SPADES -> when (integer) {
                2 -> R.drawable.fool_2_spade
                3 -> R.drawable.fool_3_spade
                4 -> R.drawable.fool_4_spade
                5 -> R.drawable.fool_5_spade
                6 -> R.drawable.fool_6_spade
                7 -> R.drawable.fool_7_spade
                8 -> R.drawable.fool_8_spade
                9 -> R.drawable.fool_9_spade
                10 -> R.drawable.fool_10_spade
                11 -> R.drawable.fool_j_spade
                12 -> R.drawable.fool_q_spade
                13 -> R.drawable.fool_k_spade
                // Aces are ranked high as 14, so an ace passed as 1 finds no image.
                14 -> R.drawable.fool_a_spade
                else -> 0
            }
            CardSuit.CLUBS -> when (integer) {
                2 -> R.drawable.fool_2_club
                3 -> R.drawable.fool_3_club
                4 -> R.drawable.fool_4_club
                5 -> R.drawable.fool_5_club
                6 -> R.drawable.fool_6_club
                7 -> R.drawable.fool_7_club
                8 -> R.drawable.fool_8_club
                9 -> R.drawable.fool_9_club
                10 -> R.drawable.fool_10_club
                11 -> R.drawable.fool_j_club
                12 -> R.drawable.fool_q_club
                13 -> R.drawable.fool_k_club
                14 -> R.drawable.fool_a_club
                else -> 0
            }
            CardSuit.HEARTS -> when (integer) {
                2 -> R.drawable.fool_2_heart
                3 -> R.drawable.fool_3_heart
                4 -> R.drawable.fool_4_heart
                5 -> R.drawable.fool_5_heart
                6 -> R.drawable.fool_6_heart
                7 -> R.drawable.fool_7_heart
                8 -> R.drawable.fool_8_heart
                9 -> R.drawable.fool_9_heart
                10 -> R.drawable.fool_10_heart
                11 -> R.drawable.fool_j_heart
                12 -> R.drawable.fool_q_heart
                13 -> R.drawable.fool_k_heart
                14 -> R.drawable.fool_a_heart
                else -> 0
            }
            CardSuit.DIAMONDS -> when (integer) {
                2 -> R.drawable.fool_2_diamond
                3 -> R.drawable.fool_3_diamond
                4 -> R.drawable.fool_4_diamond
                5 -> R.drawable.fool_5_diamond
                6 -> R.drawable.fool_6_diamond
                7 -> R.drawable.fool_7_diamond
                8 -> R.drawable.fool_8_diamond
                9 -> R.drawable.fool_9_diamond
                10 -> R.drawable.fool_10_diamond
                11 -> R.drawable.fool_j_diamond
                12 -> R.drawable.fool_q_diamond
                13 -> R.drawable.fool_k_diamond
                14 -> R.drawable.fool_a_diamond
                else -> 0
            }
            // The value is not consulted here, so a PRIZES card gets this single image whatever
            // its value, even null.
            CardSuit.PRIZES -> R.drawable.cards_prizes_iphone
            else -> 0
        }
        // Id 0 names no drawable, so a suit and value that the table does not cover give an empty drawable.
        if (id == 0) return ColorDrawable(Color.TRANSPARENT)
        // AppCompatResources.getDrawable is nullable, so the non-null assertion throws if a
        // non-zero id cannot be loaded.
        return AppCompatResources.getDrawable(context, id)!!
    }

    fun drawableForTwentyOneCard(context: Context, card: CardTOne): Drawable {
        // The value is the score from getScore(). A null cardValue gives a null value, and a score
        // outside 2 to 14 also gives no image unless the suit is PRIZES.
        return drawableForSuitAndValue(context,card.cardSuit, card.cardValue?.getScore())
    }
}
