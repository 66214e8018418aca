/*
 * A phone-number input made of a country-code head (phoneHeadView) and a body text field
 * (phoneBodyView) whose edit text carries a MaskFormatWatcher. During construction it reads an
 * optional cursor colour from XML, builds the mask and adds a paste hook that rewrites the
 * clipboard. In right-to-left locales it also sets end gravity on the body text and changes the
 * constraints of the head and body views. Callers read the number back as digits only, through
 * getPhoneBody or through getPhoneFull, which adds the head's country code in front. Instance
 * state saves the body text in a Bundle.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import com.melvorix.viewcomponents.BaseFrameLayout
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.attributes.AttributeLoader
import com.melvorix.utils.ColorAssistant
import com.google.android.material.textfield.TextInputLayout
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.countNonDigits
import org.melvorix.ui_common.utils.extractDigits
import org.melvorix.ui_common.utils.tintCursor
import org.melvorix.ui_common.viewcomponents.layouts.linear.TextInputEditText
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class DualPhoneChoiceMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    override fun getLayoutView(): Int =
        LayoutRes.dual_phone_choice_mask_view

    /**
     * Assigned once in init and never replaced.
     */
    private val maskWatcher: MaskFormatWatcher
    /**
     * Holds digits only when set through setPhone. onRestoreInstanceState also writes it from the
     * saved bundle.
     */
    private var phone = ""

    /**
     * Set to true at the end of init whatever the attributes say. Only setNeedArrow passes the
     * value on to the head view.
     */
    private var needArrow = false

    init {
        if (attrs != null) {
            AttributeLoader(
                context,
                attrs,
                StyleableRes.DualPhoneChoiceMaskView
            ).use { loader ->
                val cursorColor = StyleableRes.DualPhoneChoiceMaskView_cursorColor
                // hasValue is checked first, so the cursor keeps its default tint when the
                // attribute is absent.
                if (loader.hasValue(cursorColor)) {
                    loader.getIntAttribute(cursorColor) {
                        phoneBodyView.editText.tintCursor(color = it)
                    }
                }
            }
        }

        val mask = createPhoneMask()

        maskWatcher = MaskFormatWatcher(mask)
        maskWatcher.c(phoneBodyView.editText)

        // Replaces the clipboard text with its cleaned-up form before pasting
        phoneBodyView.editText.setOnTextPaste {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as? ClipboardManager

            // Each step can yield null: no clipboard service, no primary clip, or an item without
            // text.
            val clipboardText = clipboardManager
                ?.primaryClip
                ?.getItemAt(0)
                ?.text

            // Missing text becomes an empty string, so the clipboard is then set to an empty
            // plain-text clip.
            val clipboardExtra = (clipboardText ?: "").toString().extractDigits()

            // The clip label is null, and the text that follows the paste is this processed
            // string.
            clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, clipboardExtra))
        }

        // Only right-to-left locales change the layout; left-to-right keeps the constraints from
        // the XML.
        if (AndroidUtils.isRightToLeft(context)) {

            phoneBodyView.editText.gravity = Gravity.END

            // Mirror the constraints for right-to-left layouts
            phoneHeadView.layoutParams = (
                    phoneHeadView.layoutParams as ConstraintLayout.LayoutParams
                    ).apply {
                v = 0
                t = -1
            }

            phoneBodyMaskView.layoutParams = (phoneBodyMaskView.layoutParams
                    as ConstraintLayout.LayoutParams).apply {
                u = phoneHeadView.id
                t = 0
                v = -1
                s = -1
            }

            phoneBodyView.layoutParams = (phoneBodyView.layoutParams
                    as ConstraintLayout.LayoutParams).apply {
                u = phoneHeadView.id
                t = 0
                v = -1
                s = -1
            }
        }
        needArrow = true
    }

    private fun createPhoneMask(): MaskImpl =
        MaskImpl.f(arrayOf(PredefinedSlots.a()))

    fun getNeedArrow() = needArrow

    /**
     * Stores the flag and at once shows or hides the head's arrow; getNeedArrow just returns the
     * stored value.
     */
    fun setNeedArrow(needArrow: Boolean) {

        this.needArrow = needArrow

        phoneHeadView.setArrowVisible(needArrow)
    }

    /**
     * Only a Bundle, like the one onSaveInstanceState builds, is handled, and the superclass state
     * is unwrapped from it under BUNDLE_KEY_SUPER_STATE. Any other Parcelable is ignored, and
     * super is not called for it.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(BUNDLE_KEY_SUPER_STATE))
            phone = state.getString(BUNDLE_KEY_PHONE) as String
        }
    }

    /**
     * Packs the body text and the superclass state under the same keys that onRestoreInstanceState
     * reads back.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putString(BUNDLE_KEY_PHONE, phoneBodyView.text)
        putParcelable(BUNDLE_KEY_SUPER_STATE, super.onSaveInstanceState())
    }

    /**
     * The head gets its own authorization mode. The body gets white text, white_50 as its colour,
     * and a colour state list built from white and white_50, used for the hint, the default hint
     * and the background tint.
     */
    fun setAuthorizationMode() {
        val unactiveColor = ContextCompat.getColor(context, Color2.white_50)
        val focussedColor = ColorAssistant.createColorStateListFromRes(context, Color2.white, Color2.white_50)

        phoneHeadView.setAuthorizationMode()
        phoneBodyView.apply {
            isClickable = true
            setHint(StringResources.norm_phone_number)
            setTextColor(unactiveColor)
            editText.setTextColor(ContextCompat.getColor(context, Color2.white))
            editText.setHintTextColor(focussedColor)
            editText.supportBackgroundTintList = focussedColor
            setDefaultHintTextColor(focussedColor)
            setHintTextAppearance(TextAppearanceRes.TextAppearance_AppTheme_Caption_Light)
        }
    }

    fun getPhoneCode() = phoneHeadView.countryCode

    fun setActionByClickCountry(listener: () -> Unit) {
        phoneHeadView.setOnClickListener { listener() }
    }

    fun setPhoneWatcher(watcher: DoAfterTextChangeWatcher) {
        phoneBodyView.editText.addTextChangedListener(watcher)
    }

    /**
     * Trims the text and removes every non-digit, so "(555) 010-20" gives "55501020" and the
     * mask's separators never reach the caller.
     */
    fun getPhoneBody(): String = phoneBodyView.text.trim().replace("[^0-9]".toRegex(), "")

    /**
     * No separator is added: code "+7" and body "9001234567" give "+79001234567".
     */
    fun getPhoneFull(): String = phoneHeadView.countryCode + getPhoneBody()

    /**
     * Only the digit-only form is stored and set, so " 555-01 " becomes "55501" before it reaches
     * the field.
     */
    fun setPhone(phone: String) {
        this.phone = phone.trim().replace("[^0-9]".toRegex(), "")
        phoneBodyView.setText(this.phone)
    }

    fun setError(exception: String) {
        // An empty message is passed on as null rather than as an empty string.
        phoneBodyView.error = exception.ifEmpty { null }
    }

    fun getMaskLength(): Int {
        // Counts the non-digit characters of the hint read by phoneOriginalMask. With no hint, the
        // count is taken over an empty string.
        return phoneOriginalMask.countNonDigits()
    }

    fun setHint(hint: Int) {
        phoneBodyView.hint = context.getString(hint)
    }

    companion object {

        private const val BUNDLE_KEY_PHONE = "phone"
        private const val BUNDLE_KEY_SUPER_STATE = "super"
    }

    /**
     * Declared as ChoiceCountryView; this class calls countryCode, setArrowVisible,
     * setAuthorizationMode and setOnClickListener on it.
     */
    val phoneHeadView: ChoiceCountryView
        get() = findViewById(UiCommonIds.phone_head)

    val phoneBodyMaskView: TextInputEditText
        get() = findViewById(UiCommonIds.phone_body_mask)

    val phoneBodyView: TextInputEditText
        get() = findViewById(UiCommonIds.phone_body)

    /**
     * Reads the phone_body_mask view as a TextInputLayout and falls back to an empty string when
     * the view or its hint is missing.
     */
    val phoneOriginalMask: String
        get() = findViewById<TextInputLayout>(UiCommonIds.phone_body_mask)?.hint?.toString() ?: ""
}
