/*
 * Declares the single injection target for this component: ThimblesActivity.
 */
package com.melvorix.torsaria.di.thimbles

import com.melvorix.torsaria.features.thimbles.ThimblesActivity

interface ThimblesComponent {
    fun inject(activity: ThimblesActivity)
}
