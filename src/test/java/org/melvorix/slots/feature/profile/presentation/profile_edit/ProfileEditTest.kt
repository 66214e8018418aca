package org.melvorix.slots.feature.profile.presentation.profile_edit

import org.melvorix.slots.presentation.main.tap
import org.melvorix.slots.presentation.main.tapItem

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.documenttype.DocumentTypeDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A user without personal data opens the security centre's personal-data row and fills the form: names, the
 * birth date and the document's date from their pickers, the document type, region and city from the stand-in's
 * lists; the form refuses it while the address is empty, then ChangeUser stores it, the profile shows the new names
 * and the reopened form the region and city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ProfileEditTest {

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
    fun theFilledFormIsSavedAndShown() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        synchronized(state) { demo.name = ""; demo.surname = "" }
        val security = AccountSteps.openSecurity(server, activity)
        val form = AccountSteps.securityItem<ProfileEditFullFragment>(server, activity, security, R.string.personal_data)
        val view = form.requireView()
        // The profile's country (Germany) is filled in, so its field hides once the profile is read.
        StandInStart.await(server, "profile read") { view.findViewById<View>(R.id.country).takeIf { !it.isShown } }
        fun field(id: Int) = view.findViewById<TextInputLayout>(id)
        fun type(id: Int, text: String) = field(id).editText!!.setText(text)
        fun pick(id: Int, year: Int) {
            field(id).editText!!.tap()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(year, 4, 17)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
            AccountSteps.idle()
        }
        type(R.id.last_name, "Weber")
        type(R.id.first_name, "Anna")
        pick(R.id.birth_date, 1990)
        field(R.id.document).editText!!.tap()
        val documents = StandInStart.await(server, "document types") {
            form.childFragmentManager.fragments.filterIsInstance<DocumentTypeDialog>().firstOrNull { it.view != null }
        }
        AccountSteps.idle()
        SupportHub.tap(documents.requireView().findViewById<RecyclerView>(R.id.recycler), "Identity card")
        field(R.id.region).editText!!.tap()
        AccountSteps.choose(server, form.childFragmentManager, "Germany region 2")
        field(R.id.city).editText!!.tap()
        AccountSteps.choose(server, form.childFragmentManager, "City 1 of region 2")
        type(R.id.passport_number, "T22000129")
        pick(R.id.issued_date, 2015)
        type(R.id.issued_by, "Stadt Köln")
        val save = { view.findViewById<Toolbar>(R.id.toolbar_profile_edit).tapItem(R.id.ok) }

        save()
        AccountSteps.idle()
        assertEquals(activity.getString(R.string.error_check_input), field(R.id.address_of_registration).error)
        assertFalse(state.calls.any { it.contains("ChangeUser") })

        type(R.id.address_of_registration, "Hauptstraße 5, Köln")
        AccountSteps.idle()
        save()
        val saved = activity.getString(R.string.change_profile_success_message)
        StandInStart.await(server, "saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == saved } }
        val data = state.data(demo)
        synchronized(state) {
            assertEquals(listOf("Anna", "Weber", "1990-05-17", "Hauptstraße 5, Köln", "T22000129", 2, 1, 102, 10201),
                listOf(demo.name, demo.surname, data.birthday, data.address, data.passportNumber, data.documentType, demo.countryId, data.regionId, data.cityId))
            assertEquals(mapOf("PassportDt" to "2015-05-17", "PassportWho" to "Stadt Köln"), state.personalData[demo.id])
        }
        // The form closes to the security centre, which hides the bottom bar as every inner screen: back to the account tab.
        StandInStart.await(server, "security centre") { security.view?.takeIf { security.isVisible } }
        activity.onBackPressed()
        val profile = AccountSteps.openProfile(server, activity).requireView()
        StandInStart.await(server, "new names") {
            AccountSteps.listTexts(profile.findViewById(R.id.profile_info_recycler_view)).takeIf { "Anna" in it && "Weber" in it }
        }
        // Reopened (without the birthday the personal data counts as not filled, so the security centre's row opens it): the saved place.
        synchronized(state) { data.birthday = "" }
        activity.onBackPressed()
        val again = AccountSteps.securityItem<ProfileEditFullFragment>(server, activity, AccountSteps.securityCentre(server, activity), R.string.personal_data)
        StandInStart.await(server, "saved region and city") {
            listOf(R.id.region, R.id.city).map { again.requireView().findViewById<TextInputLayout>(it).editText!!.text.toString() }
                .takeIf { it == listOf("Germany region 2", "City 1 of region 2") }
        }
        Unit
    }
}
