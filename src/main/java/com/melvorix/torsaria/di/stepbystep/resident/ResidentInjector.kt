package com.melvorix.torsaria.di.stepbystep.resident

import resident.ResidentStepByStepActivity

/**
 * Implemented by the DI component that fills ResidentStepByStepActivity's injected members.
 */
interface ResidentInjector {
    fun inject(activity: ResidentStepByStepActivity)
}
