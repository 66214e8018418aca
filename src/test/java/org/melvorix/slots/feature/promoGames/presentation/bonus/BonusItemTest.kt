package org.melvorix.slots.feature.promoGames.presentation.bonus

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import java.time.Duration
import org.melvorix.core.data.LuckyWheelBonus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The promotions tab's bonuses page lists the user's mini-games bonuses (a free bet in Thimbles is the
 * user's); the bonus's card opens its game with the bonus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BonusItemTest {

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
    fun aBonusOpensItsGame() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val bonus = StubState.GameBonus(700001, 3, 62, "A free bet in Thimbles", 1)
        synchronized(state) { state.gameBonuses.getOrPut(state.userByLogin("demo").id) { ArrayList() }.add(bonus) }
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // The rows follow PromoType: daily tournament, bonus, daily quest, bingo, jackpot.
        await("bonuses row") { row(promos, 1) }.tap()
        val bonuses = await("bonuses") { tab.childFragmentManager.fragments.firstOrNull { it is BonusItemFragment && it.isResumed } }
        val list = bonuses.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val card = await("the bonus card") { row(list, 0)?.takeIf { bonus.description in StandInStart.texts(it) } }
        assertEquals(listOf(bonus.description, activity.getString(R.string.bonus_available_count) + " 1", activity.getString(R.string.activate)), StandInStart.texts(card))
        // A card ignores taps within a second of the last one.
        StandInStart.tapPastGuard(card.findViewById<View>(R.id.content_card))
        val game = await("the bonus's game") { tab.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed } }
        // The game's screen is handed the bonus that its bets then carry.
        val handed = game.requireArguments().getSerializable("lucky_wheel_bonus") as LuckyWheelBonus
        assertEquals(bonus.id, handed.bonusId)
        Unit
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
