package com.melvorix.viewcomponents.textwatcher

object TextWatcherFactory {

    // Cuts every digit after the decimal point beyond the allowed fraction length
    fun createMaxFractionLengthTextWatcher(maxFractionLength: Int): AfterTextWatcher =
        AfterTextWatcher {
            val dotIndex = it.indexOf('.')
            // A leading dot at index 0 is left alone. With max 2, "1.2345" gives end 4 and becomes
            // "1.23".
            if (dotIndex > 0) {
                val end = dotIndex + maxFractionLength + 1
                if (end < it.length) {
                    it.delete(end, it.length)
                }
            }
        }
}
