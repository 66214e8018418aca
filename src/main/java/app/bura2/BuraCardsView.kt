/*
 * Creates card views for the Bura game and sorts hands by suit and then by rank. A face card gets
 * its own view, while a null card gets a view showing the shared back drawable. Sorting first asks
 * the inherited compareSuits about the two suits and the trump suit. Only when that call reports a
 * tie does the sort compare ranks, with the ten placed just below the ace. getInstance hands out
 * one weakly held shared instance.
 */
package app.bura2

import android.content.Context
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.bura.views.BuraCardView
import com.melvorix.torsaria.features.bura.views.CardState
import com.melvorix.torsaria.features.common.views.cards.CardItem
import com.melvorix.torsaria.features.common.views.cards.CardStateFactory
import drawables.DrawableUtils
import games.fenlelia.EmptyCard
import java.lang.ref.WeakReference
import java.util.Collections
import org.melvorix.core.data.models.cards.CardSuit
import gameres.AppResources

class BuraCardsView(context: Context) : CardStateFactory<EmptyCard, CardState>(context, null) {
    init {
        // createCardView unwraps backDrawable with !! whenever the card is null, so this must be
        // set before any state is created.
        backDrawable = DrawableUtils.getDrawable(context, AppResources.card_back)!!
    }

    override fun sortByTrump(leftList: List<CardState>, trumpSuit: CardSuit?) {
        if (leftList.isNullOrEmpty())
            return
        // Sorts the caller's list in place; the cast needs a mutable list whose elements are all
        // BuraCardView.
        Collections.sort(leftList as MutableList<CardState>) { o1: CardState?, o2: CardState? ->
            compareCards(
                cardsView = this,
                trumpSuit = trumpSuit,
                first = o1 as BuraCardView,
                second = o2 as BuraCardView
            )
        }
    }

    fun createCardView(card: EmptyCard?): BuraCardView {
        return if (card != null) BuraCardView(
            context,
            card
        ) else BuraCardView(
            context,
            backDrawable!!
        )
    }

    override fun createState(card: EmptyCard?): CardState {
        return createCardView(card)
    }

    companion object {
        /**
         * A weak reference lets the view be collected once nobody holds it; the next getInstance
         * call then builds a new one from the context it is given.
         */
        private var cachedInstance: WeakReference<BuraCardsView>? = null

        @Synchronized
        fun getInstance(context: Context): BuraCardsView {
            var instance = cachedInstance?.get()
            if (instance == null) {
                instance = BuraCardsView(context)
                cachedInstance = WeakReference(instance)
            }
            return instance
        }

        private fun compareCards(
            cardsView: BuraCardsView,
            trumpSuit: CardSuit?,
            first: BuraCardView,
            second: BuraCardView
        ): Int {
            // Any pair that includes a back-side card compares equal, so Collections.sort, being
            // stable, keeps such cards where they were.
            if (first.card == null || second.card == null) {
                return 0
            }
            val firstSuit: CardSuit = (first.card as EmptyCard).cardSuit!!
            val secondSuit: CardSuit = (second.card as EmptyCard).cardSuit!!
            // trumpSuit must be non-null whenever both cards have faces, because it is unwrapped
            // here.
            val suitOrderResult: Int = cardsView.compareSuits(firstSuit, secondSuit, trumpSuit!!)
            if (suitOrderResult != 0) {
                return suitOrderResult
            }

            // A ten ranks above every other value except the ace.
            if ((first.card as EmptyCard).cardValue == 10) {
                // Example: ten against ace gives -1, ten against ten gives 0, and ten against king
                // (13) gives 1.
                return when ((second.card as EmptyCard).cardValue) {
                    14 -> -1
                    10 -> 0
                    else -> 1
                }
            }
            if ((second.card as EmptyCard).cardValue == 10) {
                return if ((first.card as EmptyCard).cardValue != 14) {
                    -1
                } else 1
            }
            // Otherwise rank is the plain value difference, e.g. king 13 against jack 11 gives 2.
            return (first.card as EmptyCard).cardValue - (second.card as EmptyCard).cardValue
        }
    }
}
