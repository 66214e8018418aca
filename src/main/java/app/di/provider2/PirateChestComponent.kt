/*
 * Declares the injection entry point for the PirateChest game fragment.
 */
package app.di.provider2

import app.chests.ui.PirateChestFragment

interface PirateChestComponent {
    fun injectPirateChest(fragment: PirateChestFragment)
}
