package com.melvorix.balance.change_balance.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * The check mark of a balance row (change_balance_item): the dialog's list (ActiveBalanceAdapter) checks it
 * as a CheckedTextView, the older list (ChangeBalanceDialogAdapter) sets its picture as an image.
 */
class BalanceCheckerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckedTextView(context, attrs) {

    fun setImageDrawable(drawable: Drawable?) = setCheckMarkDrawable(drawable)

    val drawable: Drawable? get() = checkMarkDrawable
}
