/*
 * Declares injection into BonusSlotFragment for the TalvoVan game.
 */
package app.di.provider3

import app.slots3.BonusSlotFragment

interface TalvoVanComponent {
    fun injectTalvoVan(fragment: BonusSlotFragment)
}
