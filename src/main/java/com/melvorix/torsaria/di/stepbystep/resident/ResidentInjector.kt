/*
 * Declares the injection entry point for the resident step-by-step screen, imported under the
 * ResidentStepByStepActivity alias.
 */
package com.melvorix.torsaria.di.stepbystep.resident

import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity as ResidentStepByStepActivity

interface ResidentInjector {
    fun inject(activity: ResidentStepByStepActivity)
}
