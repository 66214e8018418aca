/*
 * A linear layout that shows a looping Lottie animation with an optional message below it. During
 * construction, styled attributes choose the animation, the message text, the text colour and the
 * size. If the message is still empty after that, it is hidden. initViews starts infinite
 * playback, setJson swaps the animation and restarts it, and setText shows the message only for
 * non-empty text.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import ui.attributes.AttributeLoader
import com.airbnb.lottie.LottieDrawable
import kotlinx.android.synthetic.main.lottie_view.view.*
import org.melvorix.ui_common.R
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant

class LottieEmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseLinearLayout(context, attributeSet, defStyle) {

    init {
        attributeSet?.let {
            AttributeLoader(context, attributeSet, R.styleable.LottieEmptyView)
                .use { attributeLoader ->
                    attributeLoader
                        .getString(R.styleable.LottieEmptyView_file_name) {
                            setLottieAnimation(it)
                        }
                        .getString(R.styleable.LottieEmptyView_text_res) {
                            message_text_view.text = it
                        }
                        .getIntAttributeOrDefault(
                            R.styleable.LottieEmptyView_textColor,
                            ColorAssistant.resolveColor(context, R.attr.textColorSecondaryNew)
                        ) {
                            message_text_view.setTextColor(it)
                        }
                        .getBooleanAttribute(R.styleable.LottieEmptyView_small) {
                            setAnimationImageSize(it)
                        }
                }
        }

        // This runs after attribute parsing, so a view with no text_res, or with no attributes at
        // all, starts with the message hidden until setText makes it visible.
        if (message_text_view.text.isNullOrEmpty()) message_text_view.visibility = View.GONE
    }

    override val layoutView: Int
        get() = R.layout.lottie_view

    override fun initViews() {
        startAnimation()
    }

    private fun startAnimation() {
        lottie_view.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    private fun setAnimationImageSize(small: Boolean) {
        // The small size needs both the attribute set to true and a low-density screen; for
        // example, small=true on a high-density screen still gets 140dp.
        val isSmall = AndroidUtils.isLowDensity(context) && small
        lottie_view.layoutParams.apply {
            width = getAnimationSize(isSmall)
            height = getAnimationSize(isSmall)
        }
    }

    private fun setLottieAnimation(animationId: String?) {
        animationId?.takeIf {
            // Null or empty names, and names without the "lottie" substring, are ignored, so the
            // current animation stays unchanged.
            it.isNotEmpty() && it.contains(LOTTIE_FIELD_NAME)
        }?.let {
            lottie_view.apply {
                setAnimation(it)
            }
        }
    }

    fun setJson(@RawRes jsonConst: Int) {
        // The id is resolved through getString, and the resulting text must pass the same "lottie"
        // check, otherwise only playback restarts.
        setLottieAnimation(resources.getString(jsonConst))
        startAnimation()
    }

    fun setText(@StringRes strRes: Int) {
        setText(context.getString(strRes))
    }

    fun setText(message: String) {
        // Empty messages are ignored, so they neither clear existing text nor hide the view.
        if (message.isNotEmpty()) {
            message_text_view.apply {
                this.text = message
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gives 100dp when small and 140dp otherwise, converted to pixels and applied to both width
     * and height.
     */
    private fun getAnimationSize(small: Boolean) =
        AndroidUtils.dpToPx(context, if (small) 100f else 140f)

    companion object {
        private const val LOTTIE_FIELD_NAME = "lottie"
    }
}
