/*
 * Shows a row of five flip cards, sizes and places them itself, and turns a tap into a single
 * selection. init builds the cards and reads the isSantaField attribute, which decides whether the
 * row is dimmed and whether it can be tapped. A round goes: tap (click fires, the other cards dim,
 * listeners are removed), then openCard for the chosen card and updateCards for the rest, each
 * reporting back through the animation callbacks. reset prepares the row for the next round.
 */
package com.melvorix.torsaria.features.santa.veiws

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.features.common.views.flipCard.CardFlipableView
import gameresources.R
import imageloader.ImageLoader
import com.melvorix.torsaria.features.santa.models.SantaCardsType

class SantaCardHolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //Imageloader for card loading
    lateinit var imageManager: ImageLoader

    /**
     * Gets the index, 0 to 4, of the tapped card. It fires at most once per round, because the
     * first tap removes all listeners.
     */
    var click: (index: Int) -> Unit = { _ -> }

    var animationEnd: () -> Unit = {}

    /**
     * Fired when the last card opened by updateCards finishes animating. reset clears this
     * callback and animationEnd but keeps click.
     */
    var animationAllCardsEnd: () -> Unit = {}

    private val cards = mutableListOf<CardFlipableView>()

    /**
     * When true, the row is half transparent, never gets click listeners, and keeps its dimmed
     * alpha on reset.
     */
    private var santaField = false
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each card takes 80% of a fifth of the width. For example, 1000 px gives 1000 / 5 * 0.8 =
        // 160 px.
        val cardWidth = (measuredWidth.toDouble() / Companion.CARDS_FIELDS_COUNT * 0.8).toInt()
        val childWidthSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY)

        // The height follows the first card for that width. The fallback of 1 applies only when
        // the list is empty.
        val heightCard = cards.firstOrNull()?.heightForWidth(cardWidth) ?: 1
        val childHeightSpec = MeasureSpec.makeMeasureSpec(heightCard, MeasureSpec.EXACTLY)

        for (card in cards) {
            card.measure(childWidthSpec, childHeightSpec)
        }
        
        // The view's height is replaced by one card's height, and the width from super is kept.
        setMeasuredDimension(measuredWidth, heightCard)
    }

    /**
     * Lays out the cards symmetrically around the middle card; the space between
     * cards grows with the distance from the middle.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Repeats the width and height used in onMeasure. The two must stay in step, or cards are
        // laid out at a size they were not measured for.
        val cardWidth = (measuredWidth.toDouble() / Companion.CARDS_FIELDS_COUNT * 0.8).toInt()
        val heightCard = cards.firstOrNull()?.heightForWidth(cardWidth) ?: 1
        // For a width of 1000 this is 1000 / 6 * 0.2 * 0.15 = 5 px.
        val SpaceBetweenCards =
            (measuredWidth.toDouble() / Companion.SPACE_CARDS_FIELDS_COUNT * Companion.SPACES_SCALE * Companion.SPACE_BETWEEN_CARDS).toInt()
        val center = measuredWidth / 2

        // layout cards
        for (i in 0 until Companion.CARDS_FIELDS_COUNT) {
            // With width 1000 (card 160, spacing 5, center 500), the cards land at 90-250,
            // 255-415, 420-580, 585-745 and 750-910. The outer cards are shifted twice as far from
            // the center as the inner ones, and every gap between neighbours comes out as 5 px.
            when (i) {
                0,1 -> {
                    cards[i].layout(
                        center - ((Companion.CENTER_SPACE - i) * cardWidth).toInt() - (SpaceBetweenCards.toFloat() * (Companion.SPACE_CENTER_CARD_COUNT - i)).toInt(),
                        0,
                        center - ((Companion.CENTER_SPACE - i - 1) * cardWidth).toInt() - (SpaceBetweenCards.toFloat() * (Companion.SPACE_CENTER_CARD_COUNT - i)).toInt(),
                        heightCard
                    )
                }
                2 -> {
                    cards[i].layout(
                        center - cardWidth / 2,
                        0,
                        cardWidth / 2 + center,
                        heightCard
                    )
                }
                3,4 -> {
                    cards[i].layout(
                        center + ((i - Companion.CENTER_SPACE) * cardWidth).toInt() + (SpaceBetweenCards.toFloat() * (i - Companion.SPACE_CENTER_CARD_COUNT)).toInt(),
                        0,
                        center + ((i - Companion.CENTER_SPACE + 1) * cardWidth).toInt() + (SpaceBetweenCards.toFloat() * (i - Companion.SPACE_CENTER_CARD_COUNT)).toInt(),
                        heightCard
                    )
                }


            }
        }
    }

    /**
     * This block runs after cards and santaField are initialized, because they are declared above
     * it. The attribute must be read before the loop, since the loop uses it to set alpha.
     */
    init {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.SantaCardHolderView)) {
                santaField = getBoolean(R.styleable.SantaCardHolderView_isSantaField, false)
                recycle()
            }
        }

        for (i in 0 until CARDS_FIELDS_COUNT) {
            val view = CardFlipableView(context)
            view.apply {
                setBack(this)
                if (santaField) alpha = 0.5f
            }
            cards.add(view)
            addView(cards[i])
        }
        if (!santaField)
            setClickListeners()
    }

    private fun clearClickListeners() {
        for (c in cards) {
            c.setOnClickListener(null)
        }
    }

    private fun setClickListeners() {
        for ((i, c) in cards.withIndex()) {
            c.setOnClickListener {
                // Listeners are removed first, so a second tap cannot select another card before
                // reset.
                clearClickListeners()
                click(i)
                setAlphaFor(i)
            }
        }
    }

    private fun setAlphaFor(index: Int) {
        for (i in cards.indices) {
            if (i != index)
                cards[i].alpha = 0.5f
        }
    }

    private fun setBack(view: CardFlipableView) {
        // The !! throws if the drawable cannot be resolved.
        view.cardBack = AppCompatResources.getDrawable(context, R.drawable.santa_closed_card)!!
    }

    /**
     * Opens all cards except the selected one; the animation end of the last opened card calls [animationAllCardsEnd]
     * @param allCards - list of card types
     * @param closedCard - selected card index
     */
    fun updateCards(
        closedCard:Int,
        allCards: List<SantaCardsType>
    ) {
        // Finds the last card that will actually open, skipping the chosen one. With five types,
        // closedCard 4 gives 3 and closedCard 2 gives 4.
        val lIndex = if (allCards.lastIndex == closedCard) allCards.lastIndex-1 else allCards.lastIndex//last card index

        // The hook is set before images start loading, so it is in place when that card's
        // animation ends.
        cards[lIndex].animationEnd = {
            animationAllCardsEnd()
        }

        // allCards needs an entry for every card index, because it is read at each index except
        // the chosen one.
        for (i in cards.indices) {
            if (i != closedCard)
                cards[i].loadCardImage(allCards[i],imageManager)
        }
    }

    fun openCard(index: Int, choiceCard: SantaCardsType) = with(cards[index]) {
        // Inside this lambda the unqualified animationEnd is the card's own, so the hook clears
        // itself after one call.
        animationEnd = {
            this@SantaCardHolderView.animationEnd()
            animationEnd = {}
        }
        loadCardImage(choiceCard,imageManager)
    }

    fun reset() {
        // Rows with santaField set stay dimmed and cannot be tapped after reset.
        if (! santaField)
            setClickListeners()
        for (c in cards) {
            c.resetFlip()
            if (! santaField)
                c.alpha = 1f
        }
        animationEnd = {}
        animationAllCardsEnd = {}
    }

    companion object{
        private const val CENTER_SPACE = 2.5 // half of the cards row, in card widths
        private const val SPACE_BETWEEN_CARDS = 0.15
        private const val SPACES_SCALE = 0.2
        private const val SPACE_CENTER_CARD_COUNT = 2.0
        private const val CARDS_FIELDS_COUNT = 5
        /**
         * Works out to 6, one more than the number of cards, and is used only in the spacing
         * formula.
         */
        private const val SPACE_CARDS_FIELDS_COUNT = CARDS_FIELDS_COUNT + 1
    }
}
