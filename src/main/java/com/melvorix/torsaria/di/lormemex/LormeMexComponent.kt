package com.melvorix.torsaria.di.lormemex

import com.melvorix.torsaria.features.lormemex.LormeMexActivity

/**
 * Injects the given activity; the parameter type ties this component to the LormeMex screen.
 */
interface LormeMexComponent {
    fun inject(activity: LormeMexActivity)

    fun inject(fragment: com.melvorix.torsaria.features.lormemex.LormeMexFragment)
}
