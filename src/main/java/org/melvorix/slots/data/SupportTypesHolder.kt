package org.melvorix.slots.data

import org.melvorix.slots.MainConfig
import org.melvorix.slots.account.support.SupportType

/** The support options the app offers, as MainConfig lists them. */
object SupportTypesHolder {
    fun get(): List<SupportType> = MainConfig.Support.supportTypes
}
