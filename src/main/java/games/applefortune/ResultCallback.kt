/*
 * Functional interface, usable as a lambda, whose single onResult method receives an
 * AppleFortuneFragment.
 */
package games.applefortune

import app.games.apple.AppleFortuneFragment

fun interface ResultCallback {
    fun onResult(fragment: AppleFortuneFragment)
}
