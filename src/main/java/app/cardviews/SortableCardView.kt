/*
 * Creates card views for table cards and sorts a hand in place, first by the suit order from
 * compareSuits with the trump suit, then by ascending card value; a null card gets a view built
 * from the back drawable.
 */
package app.cardviews

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.common.views.cards.CardStateFactory
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit
import java.util.Collections

class SortableCardView(context: Context, cardBack: Drawable) : CardStateFactory<TableCard, CardView>(context, cardBack) {
    override fun sortByTrump(list: List<CardView>, trumpSuit: CardSuit?) {
        if (list == null || list.isEmpty()) {
            return
        }

        // The list is cast and sorted in place, so the caller must pass a list that is really
        // mutable.
        Collections.sort<CardView>(list as MutableList<CardView>, Comparator { card, newCard ->
            val one = card.card
            val two = newCard.card

            // A view without a card compares equal to every other view, so the stable sort leaves
            // it where it was.
            if (one == null || two == null) {
                return@Comparator 0
            }

            val result = compareSuits(one.cardSuit!!, two.cardSuit!!, trumpSuit)

            if (result != 0) {
                return@Comparator result
            }

            // Same suit means ascending by value; for example, values 3 and 7 give -4, so the 3
            // comes first.
            one.cardValue - two.cardValue
        })
    }

    override fun createState(card: TableCard?): CardView {
        return if (card != null) CardView(
            context,
            card
        ) else CardView(backDrawable!!)
    }

}
