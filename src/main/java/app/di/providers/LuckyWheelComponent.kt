/*
 * Declares the injection entry point for a LuckyWheelFragment's dependencies.
 */
package app.di.providers

import com.melvorix.torsaria.features.luckywheel.LuckyWheelFragment

interface LuckyWheelComponent {
    fun inject(fragment: LuckyWheelFragment)
}
