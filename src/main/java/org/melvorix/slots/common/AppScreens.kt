package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment
import org.melvorix.slots.games.promo.news.NewsFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Screens of the older screen set (org/melvorix/slots/games, stocks, account), opened through
 * OneXRouter. Every getFragment call builds a new fragment.
 */
object AppScreens {

    /** The daily tournament, as navigation.AppScreens.DailyTournamentScreen. */
    class DailyTournamentScreen : OneXScreen() {
        override fun getFragment(): Fragment = DailyTournamentFragment()

        override fun requiresAuth() = true
    }

    /** One news banner; needUpdateList is kept for the callers that ask the list to reload. */
    class NewsPagerFragmentScreen(private val bannerId: String, val needUpdateList: Boolean) : OneXScreen() {
        override fun getFragment(): Fragment = NewsFragment.newInstance(bannerId)

        /** News are shown to guests as well. */
        override fun requiresAuth() = false
    }

    /**
     * The login form, as navigation.AppScreens.LoginScreen: after registration or a password
     * change it opens with the account id and password filled in; bare, it is the plain form.
     */
    class LoginFragmentScreen(private val accountId: Long = 0, private val pass: String = "") : OneXScreen() {
        override fun getFragment(): Fragment = LoginFragment.newInstance(accountId, pass, "", true)

        override fun requiresAuth() = false
    }
}
