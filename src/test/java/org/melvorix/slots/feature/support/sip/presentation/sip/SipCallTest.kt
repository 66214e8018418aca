package org.melvorix.slots.feature.support.sip.presentation.sip

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.account.support.voicechat.dialog.LanguageBottomDialog
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/**
 * SIP voice call: on a device below Android 12 that has SIP, the hub's online call opens the
 * call screen in the stand-in's call language that matches the app's; another is picked from its list; the
 * call's start meets the device's SIP stack, whose stand-in refuses it, and the screen shows the
 * code's connection error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class SipCallTest {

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
    fun callScreenOffersTheLanguagesAndReportsTheRefusedCall() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SIP, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SIP_VOIP, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            // The hub offers the call on devices below Android 12 only (their SIP API).
            val sdk = Build.VERSION.SDK_INT
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
            val options = try {
                val tab = SupportHub.open(server, activity)
                tab.rootFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .also { list -> StandInStart.await(server, "online call option") { SupportHub.row(list, activity.getString(R.string.online_call)) }; Unit }
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            }
            SupportHub.tap(options, activity.getString(R.string.online_call))

            val call = StandInStart.startedActivity(server, activity) as SipCallActivity
            val language = call.findViewById<View>(R.id.lang_view)
            StandInStart.await(server, "call language") { call.findViewById<TextView>(R.id.name_lang).text.toString().takeIf { it == "English" } }

            SupportHub.click(language)
            val dialog = StandInStart.await(server, "language list") {
                (call.supportFragmentManager.findFragmentByTag(LanguageBottomDialog.getTag()) as? DialogFragment)?.dialog?.takeIf { it.isShowing }
            }
            val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(listOf("Русский", "English", "Deutsch"), (0 until list.childCount).flatMap { StandInStart.texts(list.getChildAt(it)) })
            SupportHub.click(SupportHub.row(list, "Deutsch")!!.findViewById(R.id.rb))
            StandInStart.await(server, "chosen language") { call.findViewById<TextView>(R.id.name_lang).text.toString().takeIf { it == "Deutsch" } }

            SupportHub.click(call.findViewById<View>(R.id.button_start_call).findViewById(R.id.button))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            StandInStart.await(server, "connection error") {
                StandInStart.texts(call.window.decorView).firstOrNull { it == call.getString(R.string.connection_error) }
            }
        }
    }

    @Test
    fun callStartsOnceTheOverlayIsAllowedInTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SIP, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SIP_VOIP, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(false)
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val sdk = Build.VERSION.SDK_INT
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
            val options = try {
                val tab = SupportHub.open(server, activity)
                tab.rootFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .also { list -> StandInStart.await(server, "online call option") { SupportHub.row(list, activity.getString(R.string.online_call)) }; Unit }
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            }
            SupportHub.tap(options, activity.getString(R.string.online_call))
            val call = StandInStart.startedActivity(server, activity) as SipCallActivity
            StandInStart.await(server, "call language") { call.findViewById<TextView>(R.id.name_lang).text.toString().takeIf { it == "English" } }

            // Without the overlay the start opens its settings; the user allows it there and comes back.
            SupportHub.click(call.findViewById<View>(R.id.button_start_call).findViewById(R.id.button))
            val settings = StandInStart.await(server, "overlay settings") {
                generateSequence { shadowOf(call).nextStartedActivityForResult }.firstOrNull { it.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
            }
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(call).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
            StandInStart.await(server, "connection error") {
                StandInStart.texts(call.window.decorView).firstOrNull { it == call.getString(R.string.connection_error) }
            }
        }
    }
}
