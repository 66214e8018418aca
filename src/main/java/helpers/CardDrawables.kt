package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import casino.killer.IxviTecCard
import cards.ui.CardDrawableProvider

/**
 * Card faces of the killer clubs game: the shared card images of each suit and rank (2 to 14, the
 * ace being 14).
 */
object CardDrawables {
    /**
     * A null card has no face, so it gives no drawable.
     */
    fun getCardDrawable(context: Context, card: IxviTecCard?): Drawable? =
        card?.let { CardDrawableProvider.drawableForSuitAndRank(context, it.cardSuit, it.cardValue) }
}
