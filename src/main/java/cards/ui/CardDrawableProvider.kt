/*
 * Turns card models into drawables for display. Each of the three entry points pulls a suit and a
 * numeric rank from its own model type, then hands them to drawableForSuitAndRank. That method
 * picks a resource id from the suit and rank, then loads it. Any suit and rank it does not
 * recognise gives a transparent ColorDrawable instead, so callers always receive a non-null
 * Drawable and never need to check for a missing image. The object holds no state, so calls can
 * come in any order.
 */
package cards.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import telvalio.R
import app.casino.cards.CardDto
import app.casino.cards.TableCard
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.core.data.models.cards.CardSuit
import org.melvorix.core.data.models.cards.CardTOne

object CardDrawableProvider {
    /**
     * A null card passes null suit and rank, so it ends in the no-image branch, which gives an
     * empty drawable. Every entry point ends in drawableForSuitAndRank.
     */
    fun getCardDrawable(context: Context, tableCard: TableCard?): Drawable {
        return drawableForSuitAndRank(context, tableCard?.cardSuit, tableCard?.cardValue)
    }

    /**
     * cardValue is passed on unchanged, so CardDto must already use the 2..14 scale; for example,
     * HEARTS with 12 gives the fool_q_heart image.
     */
    fun getDrawableForData(context: Context, data: CardDto): Drawable {
        return drawableForSuitAndRank(context, data.cardSuit, data.cardValue)
    }

    /**
     * The rank number comes from getOrder(). A null rank reaches the inner else branch, so the
     * card draws as a transparent drawable. An image appears only if getOrder() returns a value on
     * the same 2..14 scale.
     */
    fun getDrawableForCard(context: Context, card: CardTOne): Drawable {
        val suit = card.getCardSuit()
        val rank = card.getCardValue()
        return drawableForSuitAndRank(context, suit, rank?.getOrder())
    }

    // Ranks 2..14 map to the card faces, 11..14 being J, Q, K and A; anything else gives no image.
    fun drawableForSuitAndRank(
        context: Context,
        suit: CardSuit?,
        integer: Int?
    ) =
        when (suit) {
            // Within a suit, any rank outside 2..14, or a null rank, yields 0. Inside this method,
            // 0 serves as the no-image marker, and the trailing let turns it into a transparent
            // ColorDrawable. For example, SPADES with 1 or 15 draws nothing.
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
            // PRIZES ignores the rank, so any value, even null, gives this one image. A null suit
            // or any other suit falls to 0, which means transparent. Any nonzero id is loaded
            // through AppCompatResources with a non-null assertion, so an id that cannot be loaded
            // throws.
            CardSuit.PRIZES -> R.drawable.cards_prizes_iphone
            else -> 0
        }.let { id -> if (id == 0) ColorDrawable(Color.TRANSPARENT) else AppCompatResources.getDrawable(context, id)!! }
}
