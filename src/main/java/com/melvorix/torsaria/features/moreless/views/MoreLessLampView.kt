/*
 * Draws one lamp by stacking a blue, a red and a green image with a centred number text, all
 * filling the view. The blue image stays opaque as a base, and setLightColor fades red or green in
 * over it. The text comes from setNumber or setText. While blinking, a self-reposting runnable
 * overwrites the text with random numbers, and the last real text is kept so it can be restored
 * when blinking stops. Attaching to and detaching from the window restart and stop that runnable.
 */
package com.melvorix.torsaria.features.moreless.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.melvorix.ui_common.utils.AndroidUtils
import u9.Drawables
import java.util.HashMap
import java.util.Locale
import java.util.Random

class MoreLessLampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * BLUE has no overlay of its own, so choosing it fades both overlays out and leaves the base
     * showing.
     */
    enum class LampColor {
        BLUE, GREEN, RED
    }

    private lateinit var ivRed: ImageView
    private lateinit var ivBlue: ImageView
    private lateinit var ivGreen: ImageView
    private lateinit var textView: TextView

    private val lampViews = HashMap<LampColor, ImageView>(3)
    /**
     * Last text given to setText, kept so it can be put back when blinking stops.
     */
    private var currentText: String = ""
    private val random: Random = Random()

    // Shows a random two-digit number every 50 ms while blinking
    private val blinkRunnable = object : Runnable {

        override fun run() {
            // nextInt(99) gives 0..98, so this is 1..99; for example 4 becomes 5 and is shown as
            // "05".
            val random = this@MoreLessLampView.random.nextInt(99) + 1
            textView.text = String.format(Locale.ENGLISH, "%02d", random)

            // Reposts itself, so it keeps running until removeCallbacks is called.
            this@MoreLessLampView.postDelayed(this, 50)
        }
    }

    private var blinking: Boolean = false

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Children are added bottom to top, so blue is drawn first and the text last, on top of
        // every image.
        ivBlue = ImageView(context)
        ivBlue.setImageResource(Drawables.moreless_blue)
        addView(ivBlue)

        ivRed = ImageView(context)
        ivRed.setImageResource(Drawables.moreless_red)
        // Red, green and the text start fully transparent, so the lamp first shows only the blue
        // base.
        ivRed.alpha = 0f
        addView(ivRed)

        ivGreen = ImageView(context)
        ivGreen.setImageResource(Drawables.moreless_green)
        ivGreen.alpha = 0f
        addView(ivGreen)

        textView = TextView(context)
        textView.alpha = 0f
        textView.setTextColor(Color.WHITE)
        // A white shadow with a 4 dp radius and no offset gives the white digits a glow.
        textView.setShadowLayer(AndroidUtils.dpToPx(context, 4f).toFloat(), 0f, 0f, Color.WHITE)
        textView.includeFontPadding = false
        textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        lampViews[LampColor.RED] = ivRed
        lampViews[LampColor.BLUE] = ivBlue
        lampViews[LampColor.GREEN] = ivGreen

        // Every child gets the same elevation, so their relative order is still set by the order
        // they were added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivBlue.elevation = 6f
            ivRed.elevation = 6f
            ivGreen.elevation = 6f

            textView.elevation = 6f
        }
    }

    fun setLightColor(lightColor: LampColor) {
        for ((key, value) in lampViews) {
            // Blue is never faded, so the base stays visible under whichever overlay is on.
            if (key == LampColor.BLUE) continue

            // The chosen overlay fades to opaque over 400 ms and the other fades out.
            value.animate()
                .alpha(if (lightColor == key) 1f else 0f)
                .setDuration(400)
                .start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a blink that was active before detaching; removing first keeps the runnable
        // from being queued twice.
        if (blinking) {
            removeCallbacks(blinkRunnable)
            post(blinkRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(blinkRunnable)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Every child fills the whole measured area, so the images and text always overlap
        // exactly.
        ivBlue.layout(0, 0, measuredWidth, measuredHeight)
        ivRed.layout(0, 0, measuredWidth, measuredHeight)
        ivGreen.layout(0, 0, measuredWidth, measuredHeight)

        textView.layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Text height is one third of the view height, for example 30 px in a 90 px lamp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (measuredHeight / 3).toFloat())
    }

    fun setBlinking(isBlinking: Boolean) {
        if (isBlinking) {
            // Posting only when not already blinking keeps a second runnable from joining the loop
            // and doubling the rate.
            if (!blinking) {
                post(blinkRunnable)
            }
        } else {
            // Also clears a runnable still queued while detached.
            removeCallbacks(blinkRunnable)
            textView.text = currentText
        }
        blinking = isBlinking
    }

    /**
     * Pads to two digits: 7 becomes "07", and 123 stays "123".
     */
    fun setNumber(number: Int) {
        setText(String.format(Locale.ENGLISH, "%02d", number))
    }

    fun setText(text: String) {
        currentText = text
        // While blinking, the text is only stored and appears when blinking is turned off.
        if (!blinking) {
            textView.text = text
        }
    }

    /**
     * Fades the number in or out over 300 ms without changing its text.
     */
    fun setTextVisible(visible: Boolean) {
        textView.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(300)
            .start()
    }
}
