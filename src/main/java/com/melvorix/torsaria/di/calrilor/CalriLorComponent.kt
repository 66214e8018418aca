/*
 * Dagger subcomponent over CalriLorModule; its generated inject methods fill the injected members
 * of the passed activity or fragment.
 */
package com.melvorix.torsaria.di.calrilor

import com.melvorix.torsaria.features.calrilor.CalriLorActivity
import dagger.Subcomponent

@Subcomponent(modules = [CalriLorModule::class])
interface CalriLorComponent {

    fun inject(calriLorActivity: CalriLorActivity)

    fun inject(fragment: com.melvorix.torsaria.features.calrilor.CalriLorFragment)
}
