/*
 * Declares the single injection target for this component: YahtzeeActivity.
 */
package com.melvorix.torsaria.di.yahtzee

import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity

interface YahtzeeComponent {
    fun inject(activity: YahtzeeActivity)
}
