package com.melvorix.torsaria.features.dorretro

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Fruit Blast from the games hub: a bet of 10 deals the field, two taps blast two groups of fruit, the round ends with its win. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FruitBlastGameTest {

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
    fun blastTwoGroups(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        // The cells of a group pulse until one is tapped: with frames following the clock, the looper idles between them.
        ShadowChoreographer.setPaused(true)
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.FRUIT_BLAST.getGameId())
        val screen = StandInStart.await(server, "fruit blast") { home.childFragmentManager.fragments.firstOrNull { it is DorreTroFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val field = game.findViewById<ViewGroup>(R.id.products_field_container)
        fun products(): List<DorreTroProductView> = field.getChildAt(0).let { view ->
            generateSequence(listOf(view)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<DorreTroProductView>().toList()
        }
        // Seed 0 deals a field whose groups hold the cells [1, 0] and then, after the fall, [0, 2].
        for ((line, column) in listOf(1 to 0, 0 to 2)) {
            val cell = StandInStart.await(server, "the field at [$line, $column]") {
                products().firstOrNull { it.lineIndex == line && it.columnIndex == column && it.isEnabled && it.hasOnClickListeners() }
            }
            val calls = server.state().calls.size
            cell.tap()
            StandInStart.await(server, "the move") { server.state().calls.drop(calls).firstOrNull { it.endsWith("/fruitblast/makeaction") } }
        }
        StandInStart.await(server, "the finish screen") { game.findViewById<View>(R.id.finish_screen).takeIf { it.isShown } }
        val desc = StandInStart.await(server, "the result") { game.findViewById<TextView>(R.id.finish_desc).text.toString().takeIf { it.isNotEmpty() } }
        // Seed 0: the coefficients the two blasts reach add up to 2 in the stand-in's own table: 20 on a stake of 10.
        assertEquals(activity.getString(R.string.fruit_blast_win_desc, "20", "€"), desc)
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "1010 €" in it } }
        assertEquals(1010.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
