package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.twentyone.model.TwentyOneCardModel
import org.melvorix.core.data.models.cards.CardSuit

/**
 * The face of a Twenty One card: the suit of the same name and the rank in playing order
 * (CardValue.getHighValue: J, Q, K and A as 11 to 14), drawn by cards.ui.CardDrawableProvider.
 */
object CardDrawableProvider {

    fun getDrawable(context: Context, card: TwentyOneCardModel): Drawable =
        cards.ui.CardDrawableProvider.drawableForSuitAndRank(
            context,
            CardSuit.valueOf(card.cardSuit.name),
            card.cardValue.getHighValue()
        )
}
