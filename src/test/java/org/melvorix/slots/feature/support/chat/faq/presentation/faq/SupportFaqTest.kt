package org.melvorix.slots.feature.support.chat.faq.presentation.faq

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerFragment
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * FAQ: the support hub's chat option opens the FAQ of the support chat's service with its top
 * questions; a search lists the matching ones and a tapped one opens with its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class SupportFaqTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            System.setProperty("service.baseUrl", server.baseUrl() + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun searchAndOpenAnAnswer() {
        server.state().faq.addAll(listOf(
            StubState.FaqEntry("f1", "How do I deposit?", "Open the account tab and choose Replenish.", true),
            StubState.FaqEntry("f2", "How long does a withdrawal take?", "Withdrawals reach you within a day.", true),
            StubState.FaqEntry("f3", "Can I change my currency?", "Ask the consultant to open a second account.", false),
        ))
        StandInStart.withMainActivity { activity ->
            val tab = SupportHub.open(server, activity)
            SupportHub.tap(tab.rootFragment!!.requireView().findViewById(R.id.recycler_view), activity.getString(R.string.support_chat_witch_operator))

            val faq = SupportHub.screen<SupportFaqFragment>(server, tab)
            val list = faq.requireView().findViewById<RecyclerView>(R.id.recycler_view_faq)
            await("top questions") { list.takeIf { rows(it) == listOf("How do I deposit?", "How long does a withdrawal take?") } }

            faq.requireView().findViewById<MaterialSearchView>(R.id.search_view_faq).setQuery("currency", false)
            await("search result") { list.takeIf { rows(it) == listOf("Can I change my currency?") } }
            SupportHub.click(list.getChildAt(0).findViewById<TextView>(R.id.question))

            val answer = SupportHub.screen<SupportFaqAnswerFragment>(server, tab)
            assertEquals("Can I change my currency?", answer.requireView().findViewById<TextView>(R.id.tv_question).text.toString())
            val page = await("answer") {
                shadowOf(answer.requireView().findViewById<WebView>(R.id.wv_answer)).lastLoadDataWithBaseURL?.data
            }
            assertTrue(page, "Ask the consultant to open a second account." in page)
        }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.question).text.toString() }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
