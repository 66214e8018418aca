/*
 * Holds a function that builds an ObjectAnimator for the door of a given view.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.ObjectAnimator
import android.view.View

class StepByStepAnimator(val doorAnimation: (View) -> ObjectAnimator)
