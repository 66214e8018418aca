package org.melvorix.ui_common.utils

import com.melvorix.onexcore.utils.floatToDouble

/** A balance or rate as the screens show it: the Float of the server as a Double (floatToDouble). */
fun Float.toUiBalance(): Double = floatToDouble()
