package org.melvorix.slots.presentation.support.presentation

import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.account.support.contacts.ContactsFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Support hub: the account tab's support option lists the ways to reach support that the
 * config names (the device's SIP check leaves the voice call out); its contacts option shows the
 * office contacts of the stand-in's rules document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class OfficeSupportTest {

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
    fun hubListsTheWaysAndTheContacts() {
        StandInStart.withMainActivity { activity ->
            val tab = SupportHub.open(server, activity)
            val options = tab.rootFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(listOf(R.string.support_chat_witch_operator, R.string.call_back, R.string.info_contact).map(activity::getString),
                (0 until options.childCount).flatMap { StandInStart.texts(options.getChildAt(it)) })

            SupportHub.tap(options, activity.getString(R.string.info_contact))
            val contacts = SupportHub.screen<ContactsFragment>(server, tab).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            StandInStart.await(server, "office contacts") {
                contacts.takeIf {
                    (0 until it.childCount).map { i -> StandInStart.texts(it.getChildAt(i)) } ==
                        listOf(listOf("E-mail", "support@example.com"), listOf("Phone", "+49 30 0000000"))
                }
            }
        }
    }
}
