/*
 * Plays one round's reveal across two card holders, a user field and a Santa field, by chaining
 * their end-of-animation callbacks. The user's chosen card opens first. When it finishes, Santa's
 * chosen card opens, and when that finishes, the user field refreshes with all its cards. The user
 * field's all-cards-done signal is forwarded to this view's own callback. The image loader is
 * shared by both fields, and taps are taken only from the user field.
 */
package com.melvorix.torsaria.features.santa.veiws

import android.content.Context
import android.util.AttributeSet
import imageloader.ImageLoader
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.santa.models.SantaGameState

class SantaGameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = LayoutIds.santa_game_field_view

    /**
     * Forwarded from the user field once all its cards finish animating; the default does nothing,
     * so owners may leave it unset.
     */
    var animationAllCardsEnd: () -> Unit = {}

    fun resetCards() {
        findViewById<SantaCardHolderView>(ViewIds.santa_field).reset()
        findViewById<SantaCardHolderView>(ViewIds.user_field).reset()
    }

    /**
     * All three callbacks are assigned before the openCard call at the end, because that call
     * starts the chain. Each chosen index must lie within its card list.
     */
    fun animateState(state: SantaGameState) {
        // The user's card opens first, then Santa's card, then the user's cards are updated
        findViewById<SantaCardHolderView>(ViewIds.user_field).animationEnd = {
            findViewById<SantaCardHolderView>(ViewIds.santa_field)
                .openCard(state.santaChoiceCard, state.santaCards.orEmpty()[state.santaChoiceCard])
        }
        // Uses the same state captured here, so the user's cards are refreshed with the choice
        // index and list from this round.
        findViewById<SantaCardHolderView>(ViewIds.santa_field).animationEnd = {
            findViewById<SantaCardHolderView>(ViewIds.user_field)
                .updateCards(state.userChoiceCard, state.userCards.orEmpty())
        }
        findViewById<SantaCardHolderView>(ViewIds.user_field).animationAllCardsEnd = {
            animationAllCardsEnd.invoke()
        }
        findViewById<SantaCardHolderView>(ViewIds.user_field)
            .openCard(state.userChoiceCard, state.userCards.orEmpty()[state.userChoiceCard])
    }

    /**
     * The same loader instance is given to both holders.
     */
    fun setImageManager(imageManager: ImageLoader) {
        findViewById<SantaCardHolderView>(ViewIds.user_field).imageManager = imageManager
        findViewById<SantaCardHolderView>(ViewIds.santa_field).imageManager = imageManager
    }

    /**
     * Only the user field gets the listener, so taps on Santa's cards reach no action.
     */
    fun setClickListener(action: (position: Int) -> Unit) {
        findViewById<SantaCardHolderView>(ViewIds.user_field).click = action
    }
}
