package org.melvorix.slots.feature.accountGames.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rules document: the account tab's rules option downloads the general rules as a PDF from the
 * stand-in and hands it to the device's PDF viewer through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RulesDocumentTest {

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
    fun rulesOpenAsPdf() {
        StandInStart.withMainActivity { activity ->
            val tab = SupportHub.accountTab(server, activity, R.string.rules)
            SupportHub.tap(tab.rootFragment!!.requireView().findViewById<RecyclerView>(R.id.account_recycler_view), activity.getString(R.string.rules))
            val viewer = StandInStart.await(server, "PDF viewer") { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
            val pdf = activity.contentResolver.openInputStream(viewer.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
            assertTrue(pdf, pdf.startsWith("%PDF") && "General rules" in pdf)
        }
    }
}
