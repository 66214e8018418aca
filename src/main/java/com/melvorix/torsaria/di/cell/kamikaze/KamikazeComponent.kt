/*
 * Declares the inject entry point that fills a KamikazeActivity's dependencies.
 */
package com.melvorix.torsaria.di.cell.kamikaze

import com.melvorix.torsaria.features.cell.kamikaze.KamikazeActivity

interface KamikazeComponent {
    fun inject(activity: KamikazeActivity)
}
