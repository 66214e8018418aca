/*
 * Declares the injection entry point that fills in a CalbeNexFragment's dependencies.
 */
package app.calbenex

import com.melvorix.torsaria.features.calbenex.CalbeNexFragment

interface CalbeNexComponent {
    fun inject(calbeNexFragment: CalbeNexFragment)
}
