package com.melvorix.torsaria.di.cell.soltavex

import com.melvorix.torsaria.features.cell.soltavex.SoltaVexActivity

/**
 * Injection entry point that fills the dependencies of a SoltaVexActivity.
 */
interface SoltaVexComponent {
    fun inject(activity: SoltaVexActivity)
}
