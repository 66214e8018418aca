/*
 * Pairs a database Currency with selected and top display flags.
 */
package org.melvorix.slots.cutcurrency.model

import org.melvorix.onexdatabase.entity.Currency

class CutCurrencyForReg(val currency: Currency, val selected: Boolean, val top: Boolean)
