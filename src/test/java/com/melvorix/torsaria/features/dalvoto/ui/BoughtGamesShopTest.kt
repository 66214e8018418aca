package com.melvorix.torsaria.features.dalvoto.ui

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import com.melvorix.torsaria.features.promo.PromoShopSteps
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inside a promo game (the Wheel of Fortune, one spin bought in the promotions tab's shop) the panel's "+"
 * opens the shop (DalvoToDialog); one more spin is bought with the promo points: the panel counts two and the
 * points fall by the spin's price (50).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class BoughtGamesShopTest {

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
    fun buyARotationInTheGame() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "WHEEL OF FORTUNE", 1, 450)

        val game = MoneySteps.started(server, activity, FendaDexActivity::class.java)
        val panel = game.findViewById<View>(R.id.boughtContainer)
        val count = panel.findViewById<TextView>(R.id.rotationCountTv)
        StandInStart.await(server, "one spin bought") { count.takeIf { it.text.toString() == "1" } }
        val shop = StandInStart.tapUntil(server, "the panel's shop", panel.findViewById(R.id.buyGameView)) {
            game.supportFragmentManager.fragments.filterIsInstance<DalvoToDialog>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } }
        }
        val buy = StandInStart.await(server, "the shop's balances") {
            shop.buyForBtn.takeIf { it.isEnabled && (shop.findViewById<RecyclerView>(R.id.accountsRv)?.childCount ?: 0) > 0 }
        }
        buy.tap()
        StandInStart.await(server, "two spins") { count.takeIf { it.text.toString() == "2" } }
        assertEquals(400, synchronized(state) { state.promoPoints[demo.id]!! })
    }
}
