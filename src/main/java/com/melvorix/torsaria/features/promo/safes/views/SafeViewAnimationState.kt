/*
 * Holds five random, cumulative offsets for a safe view's animation.
 */
package com.melvorix.torsaria.features.promo.safes.views

import java.util.Random

class SafeViewAnimationState {

    val offsets = IntArray(5)

    companion object {

        fun create(): SafeViewAnimationState {
            val random = Random()
            val safeViewAnimationState = SafeViewAnimationState()
            safeViewAnimationState.offsets[0] = random.nextInt() % 180
            for (i in 1..4) {
                // Each step adds -179..179 to the previous offset, because nextInt() can be
                // negative; for example, 100 then -50 gives 50.
                safeViewAnimationState.offsets[i] = safeViewAnimationState.offsets[i - 1] + random.nextInt() % 180
            }
            return safeViewAnimationState
        }
    }

}
