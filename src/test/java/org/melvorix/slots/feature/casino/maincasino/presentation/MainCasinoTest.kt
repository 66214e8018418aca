package org.melvorix.slots.feature.casino.maincasino.presentation

import app.shortcut.ShortcutType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The casino catalogue of each kind. Started from a slot game's shortcut, MainActivity opens the slots
 * tab, whose MainCasinoFragment lists the stand-in's slot games; from a live game's shortcut, the live
 * casino tab lists the live games.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MainCasinoTest {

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
    fun slotsAndLiveCasinoListTheGamesOfTheirCategory() {
        val slots = StandInStart.withMainActivity(CasinoTabs.shortcut(ShortcutType.SLOTS, 1003, "Jungle Trail")) {
            CasinoTabs.games(server, CasinoTabs.catalogue(server, it))
        }
        assertEquals(listOf("Lucky Lemons", "Cherry Parade", "Jungle Trail", "Pharaoh's Map"), slots)

        val live = StandInStart.withMainActivity(CasinoTabs.shortcut(ShortcutType.CASINO, 2001, "Harbor Roulette")) {
            CasinoTabs.games(server, CasinoTabs.catalogue(server, it))
        }
        assertEquals(listOf("Harbor Roulette", "Harbor Blackjack"), live)
    }
}
