/*
 * Combines a country-code header with a number field. Callers read the code and the digits-only
 * number, set the hint and error text, and choose what a tap on the header does.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.dual_phone_choice_view.view.*
import org.melvorix.ui_common.LayoutRes
import com.melvorix.viewcomponents.BaseFrameLayout

/**
 * Управление отображением телефона
 */
class  DualPhoneChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView(): Int =
        LayoutRes.dual_phone_choice_view

    var needArrow: Boolean = true
        set(value) {
            // The default value true is not pushed to phone_head until this setter is called.
            field = value
            phone_head.showArrow(value)
        }

    /**
     * Получить код страны
     */
    fun getPhoneCode() : String {
        return phone_head.getCountryCode()
    }

    /**
     * Получить номер телефона (только цифры)
     */
    fun getPhoneBody() : String {
        // Keeps only the digits 0 to 9, so "(912) 345-67" becomes "91234567", and an empty field
        // gives an empty string.
        return phone_body.text.trim().toString().replace("[^0-9]".toRegex(), "")
    }

    /**
     * Изменить колбек по клику на выбор страны
     * @param listener лисенер
     */
    fun setActionByClickCountry(listener: () -> Unit) {
        // Wraps the listener in a new click listener, which replaces any earlier one on the
        // header.
        phone_head.setOnClickListener { listener() }
    }
    fun setError(exception: String) {
        // An empty message clears the error by passing null.
        phone_body.setError(if (exception.isEmpty()) null else exception)
    }
    fun setHint(id: Int) {
        // id must be a string resource id.
        phone_body.hint = context.getString(id)
    }

    companion object
}
