package org.melvorix.slots.feature.prises.presentation

import org.melvorix.slots.feature.lottery.presentation.LotteryFragment

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.promotions.NavigationStocksFragment
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.UserInfo

/**
 * D4: from the lottery's page (the promotions that a push opens, the lottery tab, the lottery), "show all
 * prizes" opens the prize list: the lottery's prizes as the stand-in's rule text of its banner gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PrisesTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun theLotteryShowsAllItsPrizes() {
        val state = server.state()
        val demo = state.userByLogin("demo")!!
        val (token, refresh) = state.issueTokens(demo)
        ApplicationLoader.instance.appComponent.prefsManager.apply {
            saveUserInfo(UserInfo(userId = demo.id))
            setNewUserToken(token)
            setRefreshToken(refresh)
            setTokenExpireTime(System.currentTimeMillis() + 3_600_000)
        }
        Robolectric.buildService(XbetFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("messageType", "108")
                putString("title", "New promotions")
                putString("message", "See what is on")
            }))
        val push = shadowOf(ApplicationLoader.instance.getSystemService(NotificationManager::class.java)).allNotifications.single()
        StandInStart.withMainActivity(shadowOf(push.contentIntent).savedIntent) { activity ->
            val tab = await("promotions") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is NavigationStocksFragment } }
            // The push's screen shows under the start's splash, and the start opens it again (its stack back to the
            // root) once the dictionaries are in: the user taps once the splash is gone.
            await("the start's end") { activity.findViewById<View>(R.id.splash_screen_view).takeIf { !it.isShown } }
            val strip = tab.rootFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout)
            (strip.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
            val list = await("lotteries") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<LotteryFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            }
            list.getChildAt(0).performClick()
            val item = await("lottery item") { tab.childFragmentManager.fragments.firstOrNull { it is LotteryItemFragment && it.isResumed } }
            val rows = item.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            await("prize row") { rowView(rows, 1)?.findViewById<View>(R.id.show_all_prises)?.takeIf { it.isShown } }.performClick()
            val prizes = await("prizes") { tab.childFragmentManager.fragments.firstOrNull { it is PrisesFragment && it.isResumed } }
            val points = state.bannerRules.getValue("3").points
            val table = prizes.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Row by row, as the user scrolls the prizes.
            val shown = sortedMapOf<Int, List<String>>()
            await("the prizes") {
                (0 until (table.adapter?.itemCount ?: 0)).forEach { i -> rowView(table, i)?.let { shown[i] = StandInStart.texts(it) } }
                shown.values.flatten().takeIf { it.containsAll(points) }
            }
            assertEquals(activity.getString(R.string.tournament_prize_fund), StandInStart.texts(prizes.requireView()).first())
            assertEquals(points, shown.values.flatten().filter { it in points })
        }
    }

    private fun rowView(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
