/*
 * Shows a phone entry made of a country block (flag plus "+code" label) and a masked digit field,
 * and returns the number as digits alone or joined with the code. setCountryInfo drives the rest:
 * it stores the code, enables the field only when a code exists, loads the flag, and swaps the
 * input mask and focus hint for that country. The mask watcher is made in initViews and later only
 * re-pointed, so initViews must run before a country is set for the mask to apply. Every child
 * lookup goes through findCachedView.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import maskparser.UnderscoreDigitSlotsParser
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.GlideImageLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ImageUrl
import org.melvorix.ui_common.utils.setPaddingDp
import com.melvorix.viewcomponents.BaseFrameLayout
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.ui_common.viewcomponents.textwatcher.BaseTextWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class DualPhoneChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout(context, attrs, defStyle) {

    override fun getLayoutView() = R.layout.dual_phone_choice_view

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Code of the last country set, without a plus; empty keeps the field disabled.
     */
    private var countryPhoneCode: String = ""

    private var phoneNumber: String = ""

    var needArrow = true

    private var maskWatcher: MaskFormatWatcher? = null

    override fun initViews() {
        super.initViews()
        // Starts with the free-form mask, so the field works before any country supplies a
        // pattern.
        maskWatcher = MaskFormatWatcher(createEmptyMask()).apply {
            installOn(findCachedView(ViewIds.phone_body) as AppCompatEditText)
        }

        (findCachedView(ViewIds.phone_body) as AppCompatEditText).isEnabled =
            (findCachedView(ViewIds.phone_head) as AppCompatTextView).text.isNotEmpty()

        setupRtl(AndroidUtils.isRtl(context))
    }

    /**
     * An empty telCode disables the field and blanks the label; telCode "7" gives the label "+7".
     */
    fun setCountryInfo(countryInfo: CountryInfo) {
        countryPhoneCode = countryInfo.telCode
        (findCachedView(ViewIds.phone_body) as AppCompatEditText).isEnabled = countryPhoneCode.isNotEmpty()
        val code = if (countryPhoneCode.isEmpty()) "" else "+${countryInfo.telCode}"
        (findCachedView(ViewIds.phone_head) as AppCompatTextView).text = code

        setCountryImage(countryInfo)
        setupPhoneBody(countryInfo)
    }

    /**
     * Digits only, e.g. "(912) 345-67" yields "91234567".
     */
    val phoneBody: String
        get() = (findCachedView(ViewIds.phone_body) as AppCompatEditText).text.toString().trim().replace("[^0-9]".toRegex(), "")

    val phoneCode: String
        get() = (findCachedView(ViewIds.phone_head) as AppCompatTextView).text.toString()

    /**
     * Joins label and digits, e.g. "+7" and "9123456789" give "+79123456789".
     */
    val phoneFull: String
        get() = "${(findCachedView(ViewIds.phone_head) as AppCompatTextView).text}$phoneBody"

    fun setActionByClickCountry(listener: () -> Unit) {
        (findCachedView(ViewIds.phone_head_layout) as ConstraintLayout).setOnClickListener { listener() }
    }

    /**
     * An empty message is passed on as null rather than as an empty string.
     */
    fun setError(error: String) {
        val errorText = error.ifEmpty { null }
        (findCachedView(ViewIds.phone_body_layout) as AppTextInputLayout).error = errorText
    }

    /**
     * Keeps only digits, so "+7 912" becomes "7912", which the installed mask watcher then
     * formats.
     */
    fun setPhone(phone: String) {
        phoneNumber = phone.trim().replace("[^0-9]".toRegex(), "")
        (findCachedView(ViewIds.phone_body) as AppCompatEditText).setText(phoneNumber)
    }

    fun setPhoneWatcher(watcher: BaseTextWatcher) {
        (findCachedView(ViewIds.phone_body) as AppCompatEditText).addTextChangedListener(watcher)
    }

    private fun setupPhoneBody(countryInfo: CountryInfo) {
        val phoneMask = countryInfo.phoneMask.mask

        val phoneEditText = findCachedView(ViewIds.phone_body) as AppCompatEditText

        // The listener fires only on later focus changes, so the current state is applied here
        // first; setting it again replaces the listener from an earlier country.
        phoneEditText.hint = if (phoneEditText.hasFocus()) phoneMask else ""
        phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            phoneEditText.hint = if (hasFocus) phoneMask else ""
        }

        val mask = if (phoneMask.isEmpty()) {
            createEmptyMask()
        } else {
            // Each digit becomes an underscore, e.g. "999 99-99" becomes "___ __-__", before
            // parsing into slots.
            val maskFilled = phoneMask.replace("\\d".toRegex(), "_")
            val slots = UnderscoreDigitSlotsParser().parseSlots(maskFilled)
            // Terminated, so input stops at the last slot and cannot exceed the pattern's length.
            MaskImpl.createTerminated(slots)
        }

        maskWatcher?.setMask(mask)
    }

    private fun setCountryImage(countryInfo: CountryInfo) {
        val url = GlideImageLoader().buildFlagUrl(countryInfo.id.toLong())
        Glide.with((findCachedView(ViewIds.country_image) as AppCompatImageView).context)
            .load(ImageUrl(url))
            .placeholder(R.drawable.ic_no_country)
            .into(findCachedView(ViewIds.country_image) as AppCompatImageView)
    }

    // Re-anchors the country block and the phone field for right-to-left layouts
    private fun setupRtl(rtl: Boolean) {
        // In ConstraintLayout params 0 is the parent and -1 is unset: the country block is pinned
        // to the parent's end, top and bottom, with its start link cleared.
        if (rtl) {
            val phone_head_layout = findCachedView(ViewIds.phone_head_layout) as ConstraintLayout
            val coutryLayoutParams = phone_head_layout.layoutParams as ConstraintLayout.LayoutParams
            coutryLayoutParams.bottomToBottom = 0
            coutryLayoutParams.topToTop = 0
            coutryLayoutParams.endToEnd = 0
            coutryLayoutParams.startToStart = -1
            phone_head_layout.layoutParams = coutryLayoutParams
            phone_head_layout.setPaddingDp(
                paddingLeftDp = 8f,
                paddingRightDp = 8f
            )

            // The phone field then spans from the parent's start to the country block's start, top
            // aligned to the hint view, end links cleared.
            val phone_body_layout = findCachedView(ViewIds.phone_body_layout) as AppTextInputLayout
            val phoneLayoutParams = phone_body_layout.layoutParams as ConstraintLayout.LayoutParams
            phoneLayoutParams.bottomToBottom = 0
            phoneLayoutParams.topToTop = (findCachedView(ViewIds.hint) as AppCompatTextView).id
            phoneLayoutParams.endToEnd = -1
            phoneLayoutParams.startToEnd = -1
            phoneLayoutParams.startToStart = 0
            phoneLayoutParams.endToStart = (findCachedView(ViewIds.phone_head_layout) as ConstraintLayout).id
            phone_body_layout.layoutParams = phoneLayoutParams
            phone_body_layout.setPaddingDp(
                paddingLeftDp = 12f,
            )
        }
    }


    /**
     * A single any-character slot, non-terminated, so input of any length is accepted.
     */
    private fun createEmptyMask(): MaskImpl = MaskImpl.createNonTerminated(arrayOf(ru.tinkoff.decoro.slots.PredefinedSlots.any()))

    /**
     * Keeps each view found by id; a miss returns null and is looked up again next time.
     */
    private fun findCachedView(@IdRes id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }
}
