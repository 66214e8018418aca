package org.melvorix.slots.feature.stockGames.promo.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo shop: in the promotions tab's shop, the user picks Dice, buys two rotations with 200 of the
 * 500 promo points; the points fall to 300 and the game's sheet shows the two bought rotations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class PromoShopStartTest {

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
    fun buyRotationsWithPoints() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        val stocks = MoneySteps.openTab(server, activity, R.id.promo_item)
        MoneySteps.tap(server, { stocks.view }, "Stock promo")
        val shop = StandInStart.await(server, "promo shop") { stocks.childFragmentManager.fragments.firstOrNull { it is PromoFragment && it.isVisible } }

        MoneySteps.tap(server, { shop.view }, "DICE")
        var sheet = StandInStart.shownDialog(server, stocks.childFragmentManager, "purchase sheet").window!!.decorView
        StandInStart.await(server, "no rotations bought yet") { sheet.findViewById<TextView>(R.id.bonus_balance).takeIf { it.text.toString() == "0" } }
        // Two rotations: the counter's plus doubles the price.
        sheet.findViewById<View>(R.id.counter_plus).tap()
        assertEquals(activity.getString(R.string.points, 200), sheet.findViewById<TextView>(R.id.count_points).text.toString())
        sheet.findViewById<View>(R.id.button_buy).tap()

        StandInStart.await(server, "300 points left") { shop.view?.findViewById<TextView>(R.id.tv_points)?.takeIf { it.text.toString() == "300" } }
        val offer = StandInStart.shownDialog(server, shop.childFragmentManager, "offer to play").window!!.decorView
        MoneySteps.tap(server, { offer }, activity.getString(R.string.stay))
        assertEquals(300, state.promoPoints[demo.id])

        MoneySteps.tap(server, { shop.view }, "DICE")
        sheet = StandInStart.await(server, "sheet again") {
            StandInStart.shownDialog(server, stocks.childFragmentManager, "purchase sheet").window!!.decorView
                .takeIf { it.findViewById<TextView>(R.id.bonus_balance).text.toString() == "2" }
        }
        val left = StandInStart.await(server, "300 points in the sheet") { StandInStart.texts(sheet).firstOrNull { it.contains("300") } }
        assertEquals("300 sum points", left)
        assertEquals(2, synchronized(state) { state.boughtRotations[demo.id]!![66] })
    }
}
