/*
 * Declares the single injection target for this component: WarActivity.
 */
package com.melvorix.torsaria.di.war

import com.melvorix.torsaria.features.war.WarActivity

interface WarComponent {
    fun inject(activity: WarActivity)
}
