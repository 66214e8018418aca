/*
 * Declares the injection entry point for a GetBonusFragment.
 */
package app.getbonus

import com.melvorix.torsaria.features.getbonus.GetBonusFragment

interface GetBonusView {
    fun inject(fragment: GetBonusFragment)
}
