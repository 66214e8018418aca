package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.settings.SettingsFragment
import org.melvorix.slots.profile.main.social.SocialNetworksFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Steps of the older profile screen (profile.main.presenters.ProfilePresenter).
 */

/**
 * What the social image of the profile card opens: the linked social networks, as the newer
 * profile screen opens navigation.AppScreens.SocialNetworksScreen from the same image.
 */
class BonusesRequest : OneXScreen() {
    override fun getFragment(): Fragment = SocialNetworksFragment()

    override fun requiresAuth() = true
}

/** The app settings of the profile (as SettingsScreen). */
class ProfileSettingsRequest : OneXScreen() {
    override fun getFragment(): Fragment = SettingsFragment()

    override fun requiresAuth() = true
}
