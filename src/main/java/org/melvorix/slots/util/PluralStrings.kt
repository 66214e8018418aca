package org.melvorix.slots.util

import androidx.annotation.PluralsRes

/** The plural text for [quantity], the quantity also filling the text (StringUtils.getQuantityString2). */
fun getPluralString(@PluralsRes resId: Int, quantity: Int): String =
    StringUtils.getQuantityString2(resId, quantity)

/** The same, under the name the casino filter screen uses. */
fun getPlurals(@PluralsRes resId: Int, quantity: Int): String = getPluralString(resId, quantity)
