package com.melvorix.torsaria.di.cell.rentalia

import com.melvorix.torsaria.features.cell.ixtetra.rentalia.RentaLiaActivity

/**
 * Injection entry point that fills the dependencies of a RentaLiaActivity.
 */
interface RentaLiaComponent {
    fun inject(activity: RentaLiaActivity)
}
