/*
 * Declares the inject entry point that fills an IslandActivity's dependencies.
 */
package com.melvorix.torsaria.di.cell.island

import com.melvorix.torsaria.features.cell.island.IslandActivity

interface IslandComponent {
    fun inject(activity: IslandActivity)
}
