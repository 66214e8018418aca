/*
 * Declares the injection entry point that fills a MuffinsStepByStepActivity's dependencies.
 */
package com.melvorix.torsaria.di.stepbystep.muffins

import muffins.MuffinsStepByStepActivity

interface MuffinsInjector {
    fun inject(activity: MuffinsStepByStepActivity)
}
