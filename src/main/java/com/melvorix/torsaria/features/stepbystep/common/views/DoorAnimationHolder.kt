/*
 * Holds a function that builds an ObjectAnimator for a given door view.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.ObjectAnimator
import android.view.View

class DoorAnimationHolder(val doorAnimation: (View) -> ObjectAnimator)
