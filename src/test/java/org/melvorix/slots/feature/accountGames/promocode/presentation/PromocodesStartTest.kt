package org.melvorix.slots.feature.accountGames.promocode.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckFragment
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Promo codes: the account tab's promo codes list the user's two codes; the list's menu opens the check,
 * where a code the user lacks is not found and one of the user's is shown with what it gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class PromocodesStartTest {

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
    fun listAndCheckCodes() = MoneySteps.signedIn(server, "demo") { activity ->
        val account = MoneySteps.openTab(server, activity, R.id.account_games_item)
        MoneySteps.tap(server, { account.view }, activity.getString(R.string.option_promocodes))
        val list = StandInStart.await(server, "promo codes") { (MoneySteps.top(activity) as? PromocodesFragment)?.view }
        val names = StandInStart.await(server, "two codes") {
            MoneySteps.views(list) { it.id == R.id.tv_promocode }.map { (it as TextView).text.toString() }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("WELCOME10", "SPRING5"), names)

        shadowOf(activity).clickMenuItem(R.id.use_promocode)
        val check = StandInStart.await(server, "the check") { (MoneySteps.top(activity) as? PromocodeCheckFragment)?.view }
        val info = check.findViewById<TextView>(R.id.tv_promocode_info)
        check.findViewById<TextView>(R.id.et_promocode).text = "SPRING"
        check.findViewById<View>(R.id.action_button).tap()
        StandInStart.await(server, "not found") { info.takeIf { it.text.toString() == activity.getString(R.string.promocode_not_found) } }
        check.findViewById<TextView>(R.id.et_promocode).text = "SPRING5"
        StandInStart.tapPastGuard(check.findViewById(R.id.action_button))
        StandInStart.await(server, "the code") { info.takeIf { it.text.toString() == "Five on the account" } }
        assertEquals("SPRING5", check.findViewById<TextView>(R.id.tv_promocode).text.toString())
    }
}
