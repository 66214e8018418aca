/*
 * Maps a registration type to a new registration screen fragment. Each call constructs a fresh
 * instance, so callers own it and nothing is cached.
 */
package app.registration

import app.registration3.BaseRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment
import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationFragment

object RegistrationFragmentFactory {
    /**
     * The return type is the common base, so callers see only BaseRegistrationFragment behaviour.
     */
    fun createFragment(type: RegistrationType): BaseRegistrationFragment {
        // Any RegistrationType not listed here falls through to SocialRegistrationFragment, so a
        // new type without its own branch silently opens the social screen.
        return when(type) {
            RegistrationType.FULL -> FullRegistrationFragment()
            // QUICK maps to SyroVanFragment, the one fragment here not named after its type.
            RegistrationType.QUICK -> SyroVanFragment()
            RegistrationType.EMAIL -> EmailRegistrationFragment()
            RegistrationType.NUMBER -> NumberRegistrationFragment()
            RegistrationType.ONE_CLICK -> OneClickRegistrationFragment()
            RegistrationType.SLOTS -> SlotsRegistrationFragment()
            else -> SocialRegistrationFragment()
        }
    }
}
