package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.cashback.NavigationCashbackFragment
import org.melvorix.slots.account.favorite.NavigationFavoriteFragment
import org.melvorix.slots.account.settings.SettingsFragment
import org.melvorix.slots.feature.account.messages.presentation.MessagesFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Account screens of the older screen set, opened through OneXRouter from the account card, as
 * the newer set's navigation.AppScreens.FavoriteScreen, CashbackScreen, MessagesScreen and
 * SettingsScreen. The older set has no messages fragment: the newer one is opened.
 */

/** The favourites pager: slots, live casino and games. */
class FavouritesScreen : OneXScreen() {
    override fun getFragment(): Fragment = NavigationFavoriteFragment()

    override fun requiresAuth() = false
}

/** The cashback pager. */
class CashbackScreen : OneXScreen() {
    override fun getFragment(): Fragment = NavigationCashbackFragment()

    override fun requiresAuth() = true
}

/** The user's messages. */
class MessagesScreen : OneXScreen() {
    override fun getFragment(): Fragment = MessagesFragment()

    override fun requiresAuth() = false
}

/** The app settings. */
class SettingsScreen : OneXScreen() {
    override fun getFragment(): Fragment = SettingsFragment()

    override fun requiresAuth() = true
}
