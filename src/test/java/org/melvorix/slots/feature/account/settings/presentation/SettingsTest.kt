package org.melvorix.slots.feature.account.settings.presentation

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Settings: the account tab's settings button opens the mailing and promo consents and the
 * bonus agreement with the profile's values; switching them on reaches the stand-in (ChangeUser with
 * a solved captcha, ChangeUserBonusAgreement) and a new visit shows them on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SettingsTest {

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
    fun consentsAndBonusAgreementAreSaved() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val tab = SupportHub.accountTab(server, activity, R.string.option_support)
            SupportHub.click(await("settings button") { tab.rootFragment?.view?.findViewById<View>(R.id.action_settings)?.takeIf { it.isShown } })
            val screen = SupportHub.screen<SettingsFragment>(server, tab).requireView()
            await("settings") { screen.findViewById<View>(R.id.container).takeIf { it.isShown } }
            val letters = screen.findViewById<SwitchCompat>(R.id.receive_ad_letters)
            val bonus = screen.findViewById<SwitchCompat>(R.id.settings_receive_agree_bonus)
            assertEquals(listOf(false, false), listOf(letters.isChecked, bonus.isChecked))

            await("settings loaded") { letters.takeIf { it.isEnabled } }
            SupportHub.touch(letters)
            val demo = server.state().userByLogin("demo")
            val saved = { synchronized(server.state()) { server.state().profileSettings[demo.id] } }
            await("mailing consent saved") { saved()?.takeIf { it.newsByMail && !it.newsBySms } }
            await("switches enabled again") { bonus.takeIf { it.isEnabled } }
            SupportHub.touch(bonus)
            await("bonus agreement saved") { saved()?.takeIf { it.agreeBonus } }

            activity.onBackPressed()
            SupportHub.click(await("settings button") { tab.rootFragment?.view?.findViewById<View>(R.id.action_settings)?.takeIf { it.isShown } })
            val again = SupportHub.screen<SettingsFragment>(server, tab).requireView()
            await("saved values shown") {
                again.takeIf { it.findViewById<View>(R.id.container).isShown &&
                    it.findViewById<SwitchCompat>(R.id.receive_ad_letters).isChecked && it.findViewById<SwitchCompat>(R.id.settings_receive_agree_bonus).isChecked }
            }
        }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
