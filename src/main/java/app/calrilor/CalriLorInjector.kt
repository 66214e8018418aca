package app.calrilor

import com.melvorix.torsaria.features.calrilor.CalriLorFragment

/**
 * Implemented by the component that supplies CalriLorFragment its dependencies.
 */
interface CalriLorInjector {
    fun inject(calriLorFragment: CalriLorFragment)
}
