/*
 * Animation-end callback that ignores its Boolean argument and does nothing.
 */
package com.melvorix.torsaria.features.ixvitec

internal object AnimEndNoOpCallback : (Boolean) -> Unit {
    override fun invoke(animationEnd: Boolean) {}
}
