package org.melvorix.slots.util

import androidx.annotation.PluralsRes

/** The plural text for [quantity], the quantity also filling the text (StringUtils.getQuantityString2). */
fun getPluralString(@PluralsRes resId: Int, quantity: Int): String =
    StringUtils.getQuantityString2(resId, quantity)
