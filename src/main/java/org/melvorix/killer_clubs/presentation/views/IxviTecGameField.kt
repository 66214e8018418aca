/*
 * Runs the card-reveal animations: a card slides from the deck onto a holder, and for a lost bet
 * it flies into the lose field's clubsCard view. The children come from a binding that is inflated
 * on first use and attached to this layout. onMeasure derives the card size from the width.
 * showCard drives the animations using currentCard and endPoint, and animIsEnd reports each
 * finished step. resetField puts the board back in its starting state.
 */
package org.melvorix.killer_clubs.presentation.views

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.bet2.BetStatus
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import ixvitec.ui.binding.IxviTecGameBinding
import ixvitec.R
import casino.killer.IxviTecCard
import models.KillerClubsSuit

class IxviTecGameField @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Last card accepted by showCard. It lets a repeated card skip the animation, and on a loss it
     * decides whether the previous card goes into the holder.
     */
    private var currentCard: IxviTecCard? = null
    /**
     * Distance from the holder's left edge to the animated card's left edge, captured at the start
     * of each showCard.
     */
    private var endPoint = 0f
    val cardOnDeckText: TextView by lazy {
        binding.cardOnDeckText
    }
    /**
     * attachToParent is true, so the inflated children join this layout; NONE skips locking and is
     * not thread-safe.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        IxviTecGameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val loseField: LoseFieldView by lazy {
        binding.loseField
    }
    val coefficient: TextView by lazy {
        binding.tvCoefficient
    }
    val coefficientGroup: Group by lazy {
        binding.coefficientGroup
    }

    /**
     * Receives true when a card settles in the holder or repeats the current card, and false when
     * the lose animation ends.
     */
    var animIsEnd: (Boolean) -> Unit = {}

    private fun animateToClubsCard() {
        val set = AnimatorSet()

        val scaleX = binding.loseField.clubsCard.width.toFloat() / binding.animatedCard.width.toFloat()
        val scaleY = binding.loseField.clubsCard.height.toFloat() / binding.animatedCard.height.toFloat()
        // Scaling works around the view's centre by default, so the left edge drifts inward by (1
        // − scaleX) × width / 2, and subtracting that lands the edge on the slot. For example,
        // width 100 at scale 0.5 shifts the edge 25 pixels. Adding loseField's offset converts the
        // slot's position into this layout's coordinates.
        val endX = (binding.loseField.clubsCard.left + binding.loseField.left) - binding.animatedCard.left - (1 - scaleX) * binding.animatedCard.width / 2
        val endY = (binding.loseField.clubsCard.top + binding.loseField.top) - binding.animatedCard.top - (1 - scaleY) * binding.animatedCard.height / 2

        val buffer = ObjectAnimator.ofFloat(
            binding.animatedCard,
            View.TRANSLATION_X,
            endX
        )
        val buffer2 = ObjectAnimator.ofFloat(
            binding.animatedCard,
            View.TRANSLATION_Y,
            endY
        )
        val buffer3 = ObjectAnimator.ofFloat(
            binding.animatedCard,
            View.SCALE_X,
            scaleX
        )
        val buffer4 = ObjectAnimator.ofFloat(
            binding.animatedCard,
            View.SCALE_Y,
            scaleY
        )
        set.playTogether(buffer3, buffer4, buffer, buffer2)
        set.duration = 1000
        set.addListener(
            AnimatorCallbacks(
                onEndAction = {
                    animIsEnd.invoke(false)
                },
            )
        )
        set.start()
    }

    private fun resetAnimatedCard() {
        // Places the animated card over the deck and centres it across the deck's width. The deck
        // is 1.5 card widths, so a 100-pixel card gets (150 − 100) / 2 = 25 extra pixels; the tops
        // are aligned.
        val dx = binding.deck.left - binding.animatedCard.left.toFloat() + (binding.deck.width - binding.cardHolder.width) / 2
        val dy = binding.deck.top - binding.animatedCard.top.toFloat()

        binding.animatedCard.translationX = dx
        binding.animatedCard.translationY = dy

        binding.animatedCard.scaleX = 1f
        binding.animatedCard.scaleY = 1f
    }

    private fun slideCardBack() {
        // With zero duration the animator sets translationX to endPoint at once, with no visible
        // slide.
        val slideCard = ObjectAnimator.ofFloat(binding.animatedCard, View.TRANSLATION_X, 0f, endPoint)
        slideCard.duration = 0
        slideCard.start()
    }

    private fun resizeViews(widthSpec: Int, heightSpec: Int, cardWidth: Int, cardHeight: Int) {
        binding.cardHolder.measure(widthSpec, heightSpec)
        binding.cardHolder.layoutParams.height = cardHeight
        binding.cardHolder.layoutParams.width = cardWidth

        binding.animatedCard.measure(widthSpec, heightSpec)
        binding.animatedCard.layoutParams.height = cardHeight
        binding.animatedCard.layoutParams.width = cardWidth

        binding.previewDeck.layoutParams.height = cardHeight
        binding.previewDeck.layoutParams.width = (cardWidth * 1.5f).toInt()

        binding.deck.layoutParams.height = cardHeight
        binding.deck.layoutParams.width = (cardWidth * 1.5f).toInt()
    }

    fun setupViews() {
        val color = ContextCompat.getColor(context, R.color.killer_clubs_green)

        // mutate gives each drawable its own state, so the green SRC_IN tint does not reach other
        // users of the same resource.
        val clubsDrawable = binding.loseField.clubsCard.drawable.mutate()
        setDrawableColorFilter(clubsDrawable, color, ColorFilterMode.SRC_IN)

        val leftCLubsDrawable = binding.loseField.leftClubs.drawable.mutate()
        setDrawableColorFilter(leftCLubsDrawable, color, ColorFilterMode.SRC_IN)

        val rightClubsDrawable = binding.loseField.rightClubs.drawable.mutate()
        setDrawableColorFilter(rightClubsDrawable, color, ColorFilterMode.SRC_IN)

        binding.animatedCard.visibility = INVISIBLE
        binding.cardHolder.visibility = INVISIBLE
    }

    fun resetField() {
        currentCard = null
        resetAnimatedCard()
        binding.previewDeck.visibility = VISIBLE
        binding.deck.visibility = INVISIBLE
        binding.animatedCard.visibility = INVISIBLE
        binding.cardHolder.visibility = INVISIBLE
    }

    fun setDeckVisible(visible: Boolean) {
        // Only one deck view is shown at a time: true reveals deck and removes previewDeck from
        // layout, and false does the reverse.
        binding.previewDeck.visibility = if (visible.not()) VISIBLE else GONE
        binding.deck.visibility = if (visible.not()) GONE else VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so the tint and the hidden card views are reapplied each
        // time.
        setupViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val fieldWidthSpec = MeasureSpec.makeMeasureSpec((measuredWidth * 0.3).toInt(), MeasureSpec.EXACTLY)
        binding.loseField.measure(fieldWidthSpec, heightMeasureSpec)

        // A card is 55% of the lose field's 30% share: width 1080 gives a 324-pixel field and a
        // 178-pixel card. The height follows the holder's current drawable ratio.
        val cardWidth = (measuredWidth * 0.3 * 0.55).toInt()
        val cardWidthSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY)
        val height = binding.cardHolder.calculateHeight(cardWidth)
        val cardHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        resizeViews(cardWidthSpec, cardHeightSpec, cardWidth, height)
    }

    fun showCard(card: IxviTecCard, status: BetStatus) {
        // A card equal to the current one is not animated again, but the callback still fires with
        // true.
        if (currentCard == card) {
            animIsEnd.invoke(true)
            return
        }
        // Translating by the negative of this moves the animated card horizontally onto the
        // holder.
        endPoint = binding.animatedCard.left.toFloat() - binding.cardHolder.left
        binding.animatedCard.card = card
        binding.animatedCard.visibility = VISIBLE
        binding.deck.visibility = VISIBLE
        val buffer = ObjectAnimator.ofFloat(binding.animatedCard, View.TRANSLATION_X, 0f, -endPoint)
        buffer.duration = 1000
        buffer.addListener(
            AnimatorCallbacks(
                onEndAction = {
                    when(status) {
                        // On an active bet the holder takes the card, the moving copy is hidden
                        // and shifted by slideCardBack, and the caller gets true.
                        BetStatus.ACTIVE -> {
                            currentCard = card
                            binding.cardHolder.card = card
                            binding.cardHolder.visibility = VISIBLE
                            binding.animatedCard.visibility = INVISIBLE
                            slideCardBack()
                            animIsEnd.invoke(true)
                        }
                        BetStatus.LOSE -> {
                            // The flight to the clubs slot runs only when the previous card was
                            // not clubs, and a null previous card counts as not clubs. The holder
                            // shows that previous card while the new one flies. The new card
                            // becomes current in either case.
                            if (currentCard?.cardSuit != KillerClubsSuit.CLUBS) {
                                binding.cardHolder.card = currentCard
                                binding.cardHolder.visibility = VISIBLE
                                animateToClubsCard()
                            }
                            currentCard = card
                        }
                        else -> {}
                    }
                },
            )
        )
        buffer.start()
    }
}
