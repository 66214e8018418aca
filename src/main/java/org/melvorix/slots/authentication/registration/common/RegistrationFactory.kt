/*
 * Turns a registration type into a new fragment for that form, returned as the shared base
 * fragment type so callers can handle every form alike.
 */
package org.melvorix.slots.authentication.registration.common

import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.email.EmailRegistrationFragment
import org.melvorix.slots.authentication.registration.full.FullRegistrationFragment
import org.melvorix.slots.authentication.registration.number.NumberRegistrationFragment
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment
import org.melvorix.slots.authentication.registration.quick.SyroVanFragment
import org.melvorix.slots.authentication.registration.social.SocialRegistrationFragment

object RegistrationFactory {

    /**
     * Each call builds a fresh fragment, so callers get a new instance every time and nothing is
     * reused between calls.
     */
    fun createFragment(type: RegistrationType): BaseRegistrationFragment = when (type) {
        RegistrationType.FULL -> FullRegistrationFragment()
        // The QUICK type is shown by SyroVanFragment.
        RegistrationType.QUICK -> SyroVanFragment()
        RegistrationType.ONE_CLICK -> OneClickRegistrationFragment()
        RegistrationType.NUMBER -> NumberRegistrationFragment()
        // Every type not matched above, social or any other value, falls through to
        // SocialRegistrationFragment.
        RegistrationType.EMAIL -> EmailRegistrationFragment()
        else -> SocialRegistrationFragment()
    }
}
