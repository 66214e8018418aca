package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The phone binding of the older screen set, opened through OneXRouter from the profile edit
 * choice ("link phone"), as the newer set opens navigation.AppScreens.PhoneBindingScreen() with
 * its defaults (no neutral action, no hint).
 */
class ActivationRequest : OneXScreen() {
    override fun getFragment(): Fragment = PhoneBindingFragment(NeutralState.NONE, false)

    override fun requiresAuth() = false
}
