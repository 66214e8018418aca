/*
 * Binds a three-row slot view for the Star Wars screen.
 */
package app.starwars

import slots.ThreeRowSlotView

interface StarWarsView {
    fun bindDialog(slotView: ThreeRowSlotView)
}
