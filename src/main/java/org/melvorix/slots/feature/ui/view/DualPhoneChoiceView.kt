/*
 * Phone-number input split into a country-code head and a digits body, which a decoro mask watcher
 * formats. initViews installs the watcher with a permissive mask and disables the body until a
 * code is known. setCountryInfo then fills the head with "+" and the code, and enables the body
 * when the code is non-empty. It also loads the flag image and swaps in a mask built from the
 * country's phone mask. Callers read the result through phoneCode, phoneBody or phoneFull, which
 * joins the two.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.geo2.Country
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import org.melvorix.games.R
import org.melvorix.slots.util.GlideImageLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.utils.setPaddings
import com.melvorix.viewcomponents.BaseFrameLayout
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.ui.ids.ViewIds
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class DualPhoneChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getLayoutView() = R.layout.dual_phone_choice_view

    /**
     * The unchecked casts throw if either id is missing from the inflated layout.
     */
    val head = findCachedView(ViewIds.phone_head) as TextView
    val body = findCachedView(ViewIds.phone_body) as EditText

    var needArrow = true

    private var maskWatcher: MaskFormatWatcher? = null

    private var countryCode: String = ""

    /**
     * Example: head "+44" and body "(20) 7946" give "+44207946".
     */
    val phoneFull: String
        get() = head.text.toString() + phoneBody

    val phoneBody: String
        get() = body.text.toString()
            .trim().replace("[^0-9]".toRegex(), "")

    val phoneCode: String
        get() = head.text.toString()

    private var lastPhone = ""

    /**
     * Misses are not cached, so a view not found yet is looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private fun setCountryImage(country: Country) {
        val ivCountryImage = findCachedView(ViewIds.country_image) as AppCompatImageView
        // The flag URL is built from the country id, and the placeholder is shown while the image
        // loads.
        Glide.with(ivCountryImage.context)
            .load(CacheKeyGlideUrl(GlideImageLoader().buildFlagUrl(country.id.toLong())))
            .placeholder(R.drawable.ic_no_country)
            .into(findCachedView(ViewIds.country_image) as AppCompatImageView)
    }

    private fun setupPhoneBody(country: Country) {
        val cInfo = country.phoneMask.mask

        body.run {
            // The mask doubles as the hint, but only while the body is focused.
            hint = if (hasFocus()) cInfo else ""
            setOnFocusChangeListener { v, hasFocus ->
                hint = if (hasFocus) cInfo else ""
            }

            val nMask = if (cInfo.isEmpty()) {
                createEmptyMask()
            } else {
                // Digits in the country mask become digit slots, so "000 00-00" becomes "___
                // __-__". The terminated mask accepts no input past the last slot.
                MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(cInfo.replace("\\d".toRegex(), "_")))
            }

            // This is null until initViews runs, and in that case no mask is applied.
            maskWatcher?.setMask(nMask)
        }
    }

    private fun setupRtl(isRtl: Boolean) {
        // Left-to-right layouts keep their existing constraints.
        if (isRtl) {
            // Rearrange the constraints of both blocks for right-to-left layouts
            val head = findCachedView(ViewIds.phone_head_layout) as ConstraintLayout
            head.layoutParams =
                (head.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }
            // In right-to-left layouts the start side is the right one.
            (findCachedView(ViewIds.phone_head_layout) as ConstraintLayout).setPaddings(
                right = 8f,
                left = 8f
            )

            val body = findCachedView(ViewIds.phone_body_layout) as AppTextInputLayout
            // The body sits below the hint view and runs from the parent start to the head's
            // start. The end-side constraints are cleared so they don't pull against the new ones.
            body.layoutParams = (body.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = (findCachedView(ViewIds.hint) as AppCompatTextView).id
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = head.id
            }

            body.setPaddings(right = 12f)
        }
    }

    override fun initViews() {
        super.initViews()
        // Until setCountryInfo supplies a real mask, any characters are accepted.
        maskWatcher = MaskFormatWatcher(createEmptyMask())
            .apply { installOn(body) }

        body.isEnabled = head.text.isNotEmpty()

        setupRtl(AndroidUtils.isRightToLeft(context))
    }

    fun setCountryInfo(countryInfo: Country) {
        countryCode = countryInfo.phoneCode
        body.isEnabled = countryCode.isNotEmpty()
        head.text = if (countryCode.isNotEmpty()) "+" + countryInfo.phoneCode else ""
        setCountryImage(countryInfo)
        setupPhoneBody(countryInfo)
    }

    fun setPhone(phone: String) {
        // Non-digits are stripped before setText, so the mask watcher formats only the digits.
        lastPhone = phone.trim().replace("[^0-9]".toRegex(), "")
        body.setText(lastPhone)
    }

    fun setActionByClickCountry(actionByClick: () -> Unit) {
        (findCachedView(ViewIds.phone_head_layout) as ConstraintLayout).setOnClickListener { actionByClick() }
    }

    fun setPhoneWatcher(textWatcher: DoAfterTextChangeWatcher) {
        body.addTextChangedListener(textWatcher)
    }

    fun setError(errorText: String) {
        (findCachedView(ViewIds.phone_body_layout) as AppTextInputLayout).error =
            if (errorText.isEmpty()) null else errorText
    }

    /**
     * One any-character slot, non-terminated, so input is not limited to a single character.
     */
    private fun createEmptyMask(): MaskImpl =
        MaskImpl.createNonTerminated(arrayOf(PredefinedSlots.any()))

    companion object
}
