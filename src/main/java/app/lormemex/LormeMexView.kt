/*
 * Declares a single setup method that receives a LormeMexFragment.
 */
package app.lormemex

import com.melvorix.torsaria.features.lormemex.LormeMexFragment

interface LormeMexView {
    fun setup(fragment: LormeMexFragment)
}
