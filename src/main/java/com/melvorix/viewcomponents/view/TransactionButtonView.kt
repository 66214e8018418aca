/*
 * A button whose icon and label depend on a type read from the type_button XML attribute. PAY_IN
 * shows a plus icon with the pay-in text, and PAY_OUT shows a minus icon with the pay-out text.
 * The type is read in init and applied in onAttached.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import kotlinx.android.synthetic.main.view_transaction_button.view.*

class TransactionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseLinearLayout(context, attrs, defStyleAttr) {

    override val layoutView: Int
        get() = R.layout.view_transaction_button

    // A change made after attaching only shows when onAttached runs again. Values other than
    // PAY_IN or PAY_OUT leave the icon and text as the layout has them.
    var type = 0
    

    companion object {
        const val PAY_IN = 0
        const val PAY_OUT = 1

    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TransactionButtonView)

            // Defaults to 0, so a view with no attribute acts as PAY_IN.
            type = ta.getInt(R.styleable.TransactionButtonView_type_button, 0)
            ta.recycle()
        }
    }

    override fun onAttached() {
        when (type) {
            PAY_IN -> {
                icon.background = AppCompatResources.getDrawable(context, R.drawable.ic_icon_plus_white)
                description.text = context.getString(R.string.pay_in)
            }
            PAY_OUT -> {
                icon.background = AppCompatResources.getDrawable(context, R.drawable.ic_icon_minus_white)
                description.text = context.getString(R.string.pay_out)
            }

        }
    }
}
