package org.melvorix.slots.util

import android.content.Context
import androidx.annotation.StringRes

fun Context.toast(@StringRes messageRes: Int) = ToastUtils.showToastRes(this, messageRes)
