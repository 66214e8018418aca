package org.melvorix.slots.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {

    @JvmStatic
    fun showToastRes(context: Context, @StringRes messageRes: Int) = Toast.makeText(
        context,
        context.getString(messageRes),
        Toast.LENGTH_LONG
    ).show()

    @JvmStatic
    fun showToastMessage(context: Context, text: String) = Toast.makeText(
        context,
        text,
        Toast.LENGTH_LONG
    ).show()
}
