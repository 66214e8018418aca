/*
 * Empty-state view that pairs a Lottie animation with a message text view, set up from XML
 * attributes or at runtime through setJson and setText. The init block reads the animation file
 * name, the message and the text colour, then hides the message if it is empty. The animation
 * loops from onAttached, or right after setJson.
 */
package com.melvorix.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.melvorix.utils.AttributeLoader
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import kotlinx.android.synthetic.main.lottie_view.view.*

class LottieEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr){
    init {
        if (attrs != null) {
            AttributeLoader(context, attrs, R.styleable.LottieEmptyView).use {
                with (it) {
                    loadString(R.styleable.LottieEmptyView_file_name) { jsonName ->
                        setLottieAnimation(jsonName)
                    }
                    loadString(R.styleable.LottieEmptyView_text_res) { textRes ->
                        message_text_view.setText(textRes)
                    }
                    loadInt(R.styleable.LottieEmptyView_textColor, ContextCompat.getColor(context, R.color.text_color_secondary)) { color ->
                        message_text_view.setTextColor(color)
                    }
                }
            }
        }
        // This hides the message when no text attribute filled it. A later setText with non-empty
        // text makes it visible again.
        if (message_text_view.text == null || message_text_view.text.isEmpty()) {
            message_text_view.visibility = View.GONE
        }
    }

    private fun setLottieAnimation(fileName: String){
        // Names that are empty or lack the substring "lottie" are ignored, so the view keeps its
        // previous animation.
        if (!fileName.isNullOrEmpty() && fileName.contains("lottie"))
            lottie_view.setAnimation(fileName)
    }

    private fun playLoopingAnimation(){
        lottie_view.repeatCount = LottieDrawable.INFINITE
        lottie_view.playAnimation()
    }

    override fun onAttached() {
        playLoopingAnimation()
    }

    override val layoutView get() = R.layout.lottie_view

    // jsonConst is a string resource id whose value is the animation file name. Looping playback
    // starts at once.
    fun setJson(jsonConst: Int) {
        val jsonName = this.resources.getString(jsonConst)
        setLottieAnimation(jsonName)
        playLoopingAnimation()
    }

    fun setText(strRes: Int) {
        setText(context.getString(strRes))
    }

    fun setText(text: String) {
        // Empty text is ignored, which leaves the current text and visibility unchanged.
        if (text.isNotEmpty()) {
            message_text_view.text = text
            message_text_view.visibility = View.VISIBLE
        }
    }
}
