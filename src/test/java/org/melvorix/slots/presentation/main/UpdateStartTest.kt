package org.melvorix.slots.presentation.main

import androidx.fragment.app.DialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.feature.update.presentation.AppUpdateDialog
import org.melvorix.slots.feature.update.presentation.OptionalUpdateDialog
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The update check: a release whose minimum version is above the app's (19) forces the update,
 * so the start shows the update dialog that cannot be dismissed (AppUpdateDialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class UpdateStartTest {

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
    fun forcedNewerReleaseShowsUpdateDialog() {
        server.state().releaseMinVersion = 20
        server.state().releaseVersion = 20
        server.state().releaseBuild = 1200

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val update = await("update dialog") {
            (activity.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)
                ?.takeIf { it.dialog?.isShowing == true }
        }
        assertFalse(update.isCancelable)
    }

    /** A build that the release lists for update (forceUpdate) is forced, even where the newer version alone only offers it. */
    @Test
    fun listedBuildIsForcedToUpdate() {
        server.state().releaseMinVersion = 19
        server.state().releaseVersion = 20
        server.state().releaseBuild = 1200
        server.state().releaseForcedBuilds.add(1178L)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val update = await("update dialog") {
            activity.supportFragmentManager.fragments
                .firstOrNull { (it is AppUpdateDialog || it is OptionalUpdateDialog) && (it as DialogFragment).dialog?.isShowing == true }
        }
        assertTrue("the optional update dialog instead of the forced one", update is AppUpdateDialog)
        assertFalse((update as AppUpdateDialog).isCancelable)
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
