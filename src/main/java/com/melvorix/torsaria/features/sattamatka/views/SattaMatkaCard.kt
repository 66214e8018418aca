/*
 * A card view that shows a number and swaps its background image according to a state. When asked
 * to animate, it copies the old image into a foreground view, fades that copy out over 600 ms, and
 * then runs the callback.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.satta_matka_card.view.*
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout
import res.AppResources
import res.LayoutIds

class SattaMatkaCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 marks an empty card, so the setter clears the text instead of showing -1.
     */
    var number: Int = -1
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            tv_number.text = if (field == -1) "" else "$field"
        }

    var currentState: CardState = CardState.UNSELECTED

    fun setCardState(
        cardState: CardState,
        animate: Boolean = false,
        onAnimationEnd: () -> Unit = { Unit }
    ) {
        // The foreground takes the current background drawable before that background is replaced
        // below, so the fade starts from the old image. onAnimationEnd is invoked only on this
        // animated path.
        if (animate) {
            iv_foreground.alpha = 1.0f
            iv_foreground.setImageDrawable(iv_background.drawable)
            iv_foreground.setVisibleOrGone(true)
            iv_foreground.animate().apply {
                duration = 600
                alpha(0.0f)
                withEndAction {
                    onAnimationEnd.invoke()
                }
                start()
            }
        }

        val shirt: Int = when (cardState) {
            CardState.UNSELECTED -> AppResources.satta_matka_shirt_5
            CardState.SELECTED -> AppResources.satta_matka_shirt_3
            CardState.SELECTED_ACTIVE -> AppResources.satta_matka_shirt_4
            CardState.DEFAULT -> AppResources.satta_matka_shirt_1
            CardState.DEFAULT_ACTIVE -> AppResources.satta_matka_shirt_2
        }
        iv_background.setImageResource(shirt)
        // The state is stored at once, not after the fade, so a caller that reads currentState
        // right away, such as highlightMatch, already sees the new state.
        currentState = cardState
    }

    override fun getLayoutView() = LayoutIds.satta_matka_card

    enum class CardState {
        UNSELECTED, SELECTED, SELECTED_ACTIVE, DEFAULT, DEFAULT_ACTIVE
    }
}
