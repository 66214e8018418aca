package app.icon

import android.app.AlarmManager
import android.content.ComponentName
import android.content.pm.PackageManager
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.util.icon.AlarmReceiver
import org.melvorix.slots.util.icon.BootReceiver
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * App icon: the start switches the launcher to the alias of today's icon (the other season's
 * alias, left enabled, is turned off), schedules the daily check and enables the boot receiver
 * that renews it; when the daily alarm fires on a device whose icon went astray, the alias is
 * switched back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class AppIconTest {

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
    fun startAndDailyAlarmKeepTodaysIcon() {
        val context = RuntimeEnvironment.getApplication()
        val packages = context.packageManager
        val today = AppIcon.iconFor(Date())
        val other = AppIcon.values().first { it.innerName != today.innerName }
        fun alias(icon: AppIcon) = ComponentName(context.packageName, context.packageName + "." + icon.innerName)
        fun enabled() = AppIcon.values().map { it.innerName }.distinct()
            .filter { packages.getComponentEnabledSetting(ComponentName(context.packageName, context.packageName + "." + it)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        fun switchTo(icon: AppIcon) = AppIcon.values().forEach {
            packages.setComponentEnabledSetting(alias(it),
                if (it.innerName == icon.innerName) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
        }

        switchTo(other)
        StandInStart.withMainActivity { activity ->
            StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
            assertEquals(listOf(today.innerName), enabled())
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packages.getComponentEnabledSetting(ComponentName(context, BootReceiver::class.java)))
            val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
            val check = shadowOf(alarm.operation).savedIntent
            assertEquals(AlarmReceiver::class.java.name, check.component!!.className)

            switchTo(other)
            context.sendBroadcast(check)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf(today.innerName), enabled())
        }
    }
}
