package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.games.promo.news.NewsFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Screens of the older screen set (org/melvorix/slots/games, stocks, account), opened through
 * OneXRouter. Every getFragment call builds a new fragment.
 */
object AppScreens {

    /** One news banner; needUpdateList is kept for the callers that ask the list to reload. */
    class NewsPagerFragmentScreen(private val bannerId: String, val needUpdateList: Boolean) : OneXScreen() {
        override fun getFragment(): Fragment = NewsFragment.newInstance(bannerId)

        /** News are shown to guests as well. */
        override fun requiresAuth() = false
    }
}
