/*
 * A phone number input that combines a country picker (phone_head) with a digits field
 * (phone_body). A second field, phone_body_mask, carries the mask pattern in its hint. The init
 * block sets up the body field: an optional cursor tint, a mask watcher, a paste hook that reduces
 * the clipboard to digits, and mirrored constraints for right-to-left layouts. The getters build
 * the number from the head's country code plus the body's digits. Saved state is a Bundle holding
 * the body text under "phone" and the superclass state under "super".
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
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import ui.attributes.AttributeLoader
import kotlinx.android.synthetic.main.dual_phone_choice_mask_view_new.view.*
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CursorTintUtils
import org.melvorix.ui_common.utils.countNonDigits
import org.melvorix.ui_common.utils.extractDigits
import common.model.defaultString
import org.melvorix.ui_common.utils.setPaddings
import org.melvorix.ui_common.viewcomponents.layouts.linear.TextInputEditTextNew
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import com.melvorix.utils.ColorAssistant

class DualPhoneChoiceMaskViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Installed once in init on the body's edit text, so every later text change in that field
     * passes through this mask.
     */
    private val maskWatcher: MaskFormatWatcher

    override fun getLayoutView() = LayoutRes.dual_phone_choice_mask_view_new

    /**
     * Holds only digits when set by setPhone, and is read back from the "phone" key in
     * onRestoreInstanceState.
     */
    private var phone: String = String.defaultString()

    /**
     * Each assignment is forwarded to the head's arrow visibility; the default of true is not
     * pushed to the head until the property is first assigned.
     */
    var needArrow: Boolean = true
        set(value) {
            field = value
            phone_head.setArrowVisible(value)
        }

    init {
        attrs?.let {
            // The loader is closed by use after reading, and the cursor is tinted only when
            // cursorColor is present as a resource id.
            AttributeLoader(context, attrs, StyleableRes.DualPhoneChoiceMaskView).use { loader ->
                if (loader.hasResourceId(StyleableRes.DualPhoneChoiceMaskView_cursorColor)) {
                    loader.getIntAttribute(StyleableRes.DualPhoneChoiceMaskView_cursorColor) { cursorColor ->
                        CursorTintUtils.tintCursor(phone_body.editText, cursorColor)
                    }
                }
            }
        }
        // Assigned here because the val has no initializer; the mask comes from createPhoneMask.
        maskWatcher = MaskFormatWatcher(createPhoneMask()).also { it.installOn(phone_body.editText) }

        // Rewrites the clipboard text before it is pasted into the phone field
        phone_body.editText.setOnTextPaste {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // A missing clipboard, clip or item text becomes an empty string before extractDigits,
            // and only the first clip item is read.
            val str = (clipboard?.primaryClip?.getItemAt(0)?.text ?: "").toString()
                .extractDigits()

            // This replaces the system clipboard content itself, so the digits-only text stays
            // there after the paste, not just in this field.
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, str))
        }

        // In right-to-left layouts the country code is moved to the end
        if (AndroidUtils.isRightToLeft(context)) {
            phone_body.editText.gravity = Gravity.END
            // The head is pinned to the parent's end, and both body fields span from the parent's
            // start to the head's start; the opposite anchors are set to UNSET so the layout's
            // left-to-right constraints stop applying.
            phone_head.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToEnd = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.UNSET
            }
            phone_body_mask.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = phone_head.id
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.UNSET
                startToEnd = ConstraintSet.UNSET
            }
            phone_body.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = phone_head.id
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.UNSET
                startToEnd = ConstraintSet.UNSET
            }
        }
        phone_body.editText.setPaddings(10f, 10f, 10f, 10f)
        phone_body_mask.editText.setPaddings(10f, 10f, 10f, 10f)
    }

    /**
     * Only a Bundle is handled, and any other state is passed over, including the superclass call;
     * the keys match those written in onSaveInstanceState.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("super"))
            phone = state.getString("phone") as String
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // This saves the field's text as shown, which may include formatting, rather than the
        // digits-only phone property.
        bundle.putString("phone", phone_body.text.toString())
        bundle.putParcelable("super", super.onSaveInstanceState())
        return bundle
    }

    fun setAuthorizationMode() {
        val defaultColorWhen = ContextCompat.getColor(context, Color2.white_50_new)
        // This one color state list drives the hint color, the underline tint and the default hint
        // color, so all three change together.
        val underlineColorWhen =
            ColorAssistant.createColorStateListFromRes(context, Color2.white_new, Color2.white_50_new)

        phone_head.setAuthorizationMode()

        phone_body.apply {
            isClickable = true
            setHint(StringResources.norm_phone_number)
            setTextColor(defaultColorWhen)
            editText.setTextColor(ContextCompat.getColor(context, Color2.white_new))

            editText.setHintTextColor(underlineColorWhen)
            editText.supportBackgroundTintList = underlineColorWhen
            setDefaultHintTextColor(underlineColorWhen)
            setHintTextAppearance(TextAppearanceRes.TextAppearance_AppTheme_Caption_Light)
        }
    }

    /**
     * For example, " +1 (555) 0100 " is trimmed, every non-digit is removed to give "15550100",
     * and that value is written to the body field, where the mask watcher processes it.
     */
    fun setPhone(phone: String) {
        val trimmed = phone.trim()
        this.phone = trimmed.replace(Regex("[^0-9]"), "")
        phone_body.setText(this.phone)
    }

    val phoneBodyView: TextInputEditTextNew
        get() = phone_body

    val phoneBodyMaskView: TextInputEditTextNew
        get() = phone_body_mask

    /**
     * This is derived from the hint of phone_body_mask, not from maskWatcher, so it changes
     * whenever that hint changes.
     */
    val maskLength: Int
        get() = phoneOriginalMask.countNonDigits()

    val phoneHeadView: ChoiceCountryViewNew
        get() = phone_head

    val phoneBody: String
        get() {
            // This uses the same digit filtering as setPhone but reads the field's current text,
            // so it reflects user edits.
            val phone = phone_body.text.toString().trim()
            return phone.replace(Regex("[^0-9]"), "")
        }

    val phoneCode: String
        get() = phone_head.countryCode

    /**
     * Empty when the mask view or its hint is null.
     */
    val phoneOriginalMask: String
        get() = phone_body_mask?.hint?.toString().orEmpty()

    /**
     * The body text is used unfiltered; for example, code "+7" and text "999 12" give "+7 999 12".
     */
    val formattedPhone: String
        get() = phoneCode + " " + phone_body.text.toString()

    /**
     * There is no separator and only digits from the body; for example, "+7" and "(999) 12" give
     * "+79991 2" without its space, i.e. "+799912".
     */
    val phoneFull: String
        get() = phone_head.countryCode + phoneBody

    private fun createPhoneMask(): MaskImpl {
        // Being non-terminated, the single any() slot repeats, so input of any length and any
        // character is accepted.
        return MaskImpl.createNonTerminated(arrayOf(PredefinedSlots.any()))
    }

    fun setActionByClickCountry(listener: () -> Unit) {
        phone_head.setOnClickListener {
            listener()
        }
    }

    fun setError(exception: String) {
        // An empty message clears the error by setting it to null.
        phone_body.error = if (exception.isEmpty()) null else exception
    }

    fun setHint(@StringRes id: Int) {
        phone_body.hint = context.getString(id)
    }

    fun setPhoneWatcher(watcher: DoAfterTextChangeWatcher) {
        // Watchers accumulate, because each call adds one more and earlier ones are not removed.
        phone_body.editText.addTextChangedListener(watcher)
    }
}
