/*
 * Declares two inject overloads, one for UnderAndOverActivity and one for UnderAndOverFragment,
 * chosen by argument type.
 */
package com.melvorix.torsaria.di.underandover

import com.melvorix.torsaria.features.underandover.UnderAndOverActivity
import com.melvorix.torsaria.features.underandover.UnderAndOverFragment

interface UnderAndOverComponent {
    fun inject(activity: UnderAndOverActivity)

    fun inject(fragment: UnderAndOverFragment)
}
