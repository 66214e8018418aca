package com.melvorix.torsaria.utils

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * The fade out, bounds change and fade in of an auto transition, built step by step by its
 * callers. setOrdering takes TransitionSet.ORDERING_TOGETHER for one joint run; any other value
 * plays the parts one after the other.
 */
class TransitionBuilder : TransitionSet() {

    init {
        addTransition(Fade(Fade.OUT))
            .addTransition(ChangeBounds())
            .addTransition(Fade(Fade.IN))
        super.setOrdering(ORDERING_SEQUENTIAL)
    }

    override fun setOrdering(ordering: Int): TransitionBuilder {
        super.setOrdering(if (ordering == ORDERING_TOGETHER) ORDERING_TOGETHER else ORDERING_SEQUENTIAL)
        return this
    }
}
