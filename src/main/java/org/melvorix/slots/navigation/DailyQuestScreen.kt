/*
 * Screen for daily quests that returns a new DailyQuestFragment on every call, leaves the factory
 * unused, and requires authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestFragment
import org.melvorix.ui_common.router.AppScreen

class DailyQuestScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return DailyQuestFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
