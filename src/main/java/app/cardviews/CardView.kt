/*
 * Shows a TableCard as a card item whose face comes from CardDrawableProvider; the other
 * constructor takes a ready-made drawable, such as a card back.
 */
package app.cardviews

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.common.views.cards.CardItem
import app.casino.cards.TableCard
import cards.ui.CardDrawableProvider

class CardView : CardItem<TableCard> {
    constructor(cardDrawable: Drawable) : super(cardDrawable)

    constructor(context: Context, TableCard: TableCard) : super(context, TableCard)

    override fun createCardDrawable(context: Context): Drawable {
        return CardDrawableProvider
            .getCardDrawable(context, this.card)
    }
}
