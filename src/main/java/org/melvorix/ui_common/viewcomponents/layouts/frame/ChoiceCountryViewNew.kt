/*
 * A frame layout for entering a country code, made of a code field, a hint label, a country image
 * and an optional arrow, all looked up by id in the inflated layout. After inflation, a text
 * watcher on the code field calls refreshCountryInfoViews on every change. Emptying the field
 * restores the placeholder look, and text that is not all letters shows the hint and switches the
 * text colour. setAuthorizationMode sets a flag that this refresh reads, so the colour chosen
 * depends on whether that call came first.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import com.melvorix.viewcomponents.BaseFrameLayout
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher

class ChoiceCountryViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    override fun getLayoutView(): Int =
        LayoutRes.view_choice_country_new

    /**
     * Set only by setAuthorizationMode and never cleared. When true, refreshCountryInfoViews picks
     * white_new instead of the themed primary colour.
     */
    private var authorizationMode = false

    /**
     * Restores the placeholder look: the hint is hidden but still takes its space, the code string
     * becomes the field's own text in the secondary colour, and the country image is removed from
     * layout. Setting the text here calls refreshCountryInfoViews again through the watcher, with
     * that placeholder string.
     */
    private fun resetViews() {
        hintView.visibility = View.INVISIBLE
        countryInfoView.text = context.getString(StringResources.code)
        (findViewById<View>(UiCommonIds.country_ball) as ImageView).visibility = View.GONE
        countryInfoView.setTextColor(
            ColorAssistant.resolveColor(
                context,
                AttrRes.textColorSecondaryNew
            )
        )
    }

    /**
     * The watcher is attached only after inflation, because countryInfoView resolves through
     * findViewById.
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        hintView.text = context.getString(StringResources.code)
        addCountryInfoWatcher()
    }

    fun setArrowVisible(visible: Boolean) {
        (findViewById<View>(UiCommonIds.arrow) as ImageView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAuthorizationMode() {
        val hintColor = ColorAssistant.getColorCompat(context, Color2.white_50_new)
        authorizationMode = true
        isClickable = true
        hintView.text = context.getString(StringResources.code)
        hintView.setTextColor(hintColor)
        countryInfoView.setTextColor(ColorAssistant.getColorCompat(context, Color2.white_new))
        findViewById<View>(UiCommonIds.bottom_divider).background = ColorDrawable(hintColor)
    }

    /**
     * Returns the field text, or an empty string while the field still holds the placeholder code
     * string, as it does after resetViews.
     */
    val countryCode
        get() = countryInfoView.text.toString().let { if (it == context.getString(StringResources.code)) "" else it }

    private fun addCountryInfoWatcher() {
        countryInfoView.addTextChangedListener(DoAfterTextChangeWatcher { refreshCountryInfoViews(it) })
    }

    /**
     * Looked up on every access rather than cached; hintView works the same way.
     */
    val countryInfoView: TextView
        get() = findViewById(UiCommonIds.country_info)

    val hintView: TextView
        get() = findViewById(UiCommonIds.hint)

    private fun refreshCountryInfoViews(it: Editable) {
        val stringValue = it.toString()
        // Empty text, for example after the user clears the code, brings back the placeholder
        // look.
        if (stringValue.isEmpty()) {
            resetViews()
        } else {
            // Text made of letters only leaves the views untouched
            val onlyLetters: Boolean = it.toString().isNotEmpty() && it.all { ch -> ch.isLetter() }
            if (onlyLetters) return
            // Any other text, such as "+7", shows the hint label and uses the primary colour, or
            // white in authorization mode.
            hintView.visibility = View.VISIBLE
            countryInfoView.setTextColor(
                if (!authorizationMode) {
                    ColorAssistant.resolveColor(context, AttrRes.textColorPrimaryNew)
                } else {
                    ColorAssistant.getColorCompat(context, Color2.white_new)
                }
            )
        }
    }
}
