package com.melvorix.torsaria.di.telvafen

import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity

/**
 * Injects the given activity; the parameter type ties this component to the TelvaFen screen.
 */
interface TelvaFenComponent {
    fun inject(activity: TelvaFenActivity)
}
