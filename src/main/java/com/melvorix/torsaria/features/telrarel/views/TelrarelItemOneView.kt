/*
 * Inflates one card slot that switches between two states. The empty state shows a border with add
 * controls; the filled state shows the card back with delete controls. Tapping add switches to the
 * filled state and then calls clickListenerShowBottomEdit. Tapping minus returns to the empty
 * state and then calls clickListenerHideBottomEdit. Other methods set the face image, show the
 * card back, fade the content and run a flip animation.
 */
package com.melvorix.torsaria.features.telrarel.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.flip.FlipAnimation
import r8.AppResources
import r8.LayoutIds
import app.ui.ids.ViewIds

class TelrarelItemOneView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var flip = false
    var clickListenerShowBottomEdit: () -> Unit = DefaultShowBottomEditAction
    var clickListenerHideBottomEdit: () -> Unit = DefaultHideBottomEditAction

    init {
        initView()
    }

    private fun initView() {
        inflate(context, LayoutIds.telrarel_one_item, this)
        setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        findViewById<ImageView>(ViewIds.minus_image).setOnClickListener { v -> onMinusClick(v) }
        findViewById<ImageView>(ViewIds.add_image).setOnClickListener { v -> onAddClick(v) }
    }

    /**
     * The views change before the callback runs, so the listener already sees the empty state.
     */
    private fun onMinusClick(v: View) {
        showBorderAndAddControls()
        clickListenerHideBottomEdit.invoke()
    }

    private fun onAddClick(v: View) {
        showControls()
        clickListenerShowBottomEdit.invoke()
    }

    /**
     * The flip runs forward, or reversed when the card face is GONE. It is started on this whole
     * item view, not on either image.
     */
    fun animateCardFlip(cardImage: ImageView, cardBack: ImageView) {
        val flipAnim = FlipAnimation(cardImage, cardBack)
        if (cardImage.visibility == View.GONE) flipAnim.reverse()
        startAnimation(flipAnim)
    }

    fun hideMinusControls() {
        findViewById<ImageView>(ViewIds.minus_image).visibility = View.GONE
        findViewById<TextView>(ViewIds.del_text).visibility = View.GONE
    }

    fun hideDeleteControls() {
        findViewById<TextView>(ViewIds.del_text).visibility = View.GONE
        findViewById<ImageView>(ViewIds.minus_image).visibility = View.GONE
    }

    /**
     * Hides the face and shows the back, loaded from the card_back resource.
     */
    fun showCardBack() {
        findViewById<ImageView>(ViewIds.card_image).visibility = View.GONE
        findViewById<ImageView>(ViewIds.card_back).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.card_back).setImageResource(AppResources.card_back)
    }

    /**
     * The filled state: card back and delete controls take this item's own visibility, while
     * border and add controls become GONE. showBorderAndAddControls sets the same six views the
     * other way round.
     */
    fun showControls() {
        findViewById<ImageView>(ViewIds.card_back).visibility = visibility
        findViewById<TextView>(ViewIds.del_text).visibility = visibility
        findViewById<ImageView>(ViewIds.minus_image).visibility = visibility

        findViewById<ImageView>(ViewIds.border).visibility = View.GONE
        findViewById<TextView>(ViewIds.add_text).visibility = View.GONE
        findViewById<ImageView>(ViewIds.add_image).visibility = View.GONE
    }

    /**
     * Unlike showControls, this leaves the card back, border and add controls as they are.
     */
    fun showDeleteControls() {
        findViewById<TextView>(ViewIds.del_text).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.minus_image).visibility = View.VISIBLE
    }

    fun showBorderAndAddControls() {
        findViewById<ImageView>(ViewIds.card_back).visibility = View.GONE
        findViewById<TextView>(ViewIds.del_text).visibility = View.GONE
        findViewById<ImageView>(ViewIds.minus_image).visibility = View.GONE

        findViewById<ImageView>(ViewIds.border).visibility = visibility
        findViewById<TextView>(ViewIds.add_text).visibility = visibility
        findViewById<ImageView>(ViewIds.add_image).visibility = visibility
    }

    /**
     * Fades the inner all_view layout, not the FrameLayout itself.
     */
    fun setItemAlpha(alpha: Float) {
        findViewById<ConstraintLayout>(ViewIds.all_view).alpha = alpha
    }

    /**
     * Only swaps the face drawable; whether card_image is visible is left unchanged.
     */
    fun setCard(drawable: Drawable) {
        findViewById<ImageView>(ViewIds.card_image).setImageDrawable(drawable)
    }

    private object DefaultShowBottomEditAction : () -> Unit {
        override operator fun invoke() {
            doNothing()
        }

        /**
         * Ничего не делает. По умолчанию пустой slot
         */
        private fun doNothing() {}
    }

    private object DefaultHideBottomEditAction : () -> Unit {
        override operator fun invoke() {
            doNothing()
        }

        /**
         * Ничего не делает. По умолчанию пустой slot
         */
        private fun doNothing() {}
    }
}
