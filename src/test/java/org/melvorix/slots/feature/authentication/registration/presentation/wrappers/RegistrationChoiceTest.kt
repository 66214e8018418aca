package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.ids.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Choosing the registration type: once the stand-in's registration fields load, the header
 * names each type of the settings; swiping the header to the quick type shows the quick form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RegistrationChoiceTest {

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

    @Before
    fun newProcess() = AccountSteps.newProcess()

    @Test
    fun headerChoosesTheForm() = StandInStart.withMainActivity { activity ->
        AccountSteps.openLogin(server, activity).requireView().findViewById<View>(R.id.bottom_button).tap()
        val wrapper = AccountSteps.screen<RegistrationWrapperFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val header = StandInStart.await(server, "registration types") {
            wrapper.view?.findViewById<ViewPager>(ViewIds.header_view_pager)?.takeIf { (it.adapter?.count ?: 0) > 0 }
        }
        val names = listOf(R.string.full_registration, R.string.quick_registration, R.string.registration_express,
            R.string.number_registration, R.string.email_registration, R.string.social_networks, R.string.slots_registration).map { activity.getString(it) }
        assertEquals(names, StandInStart.texts(header).filter { it in names })

        // The user swipes the header one page on, to the quick type.
        val quick = names.indexOf(activity.getString(R.string.quick_registration))
        assertEquals(0, header.currentItem)
        header.beginFakeDrag()
        for (step in 1..10) {
            header.fakeDragBy(-header.width / 10f)
            AccountSteps.idle(0)
        }
        header.endFakeDrag()
        // The header settles onto the page as frames are drawn (Robolectric draws none: the frame's scroll step is run here).
        for (frame in 1..20) {
            AccountSteps.idle(0)
            header.computeScroll()
        }
        AccountSteps.idle()
        val forms = wrapper.requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager)
        StandInStart.await(server, "quick form") { (wrapper.childFragmentManager.fragments.getOrNull(forms.currentItem) as? SyroVanFragment)?.takeIf { header.currentItem == quick } }
        Unit
    }
}
