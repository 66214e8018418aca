/*
 * Keeps the launcher icon in step with AppIcon's date windows by enabling one icon component and
 * disabling the others. updateSchedule is the entry point. While any window still ends in the
 * future, it keeps a daily alarm and the boot receiver enabled; otherwise it turns both off. In
 * either case it then calls syncIcon to switch the icon for the current date.
 */
package app.icon

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Calendar
import java.util.Date
import org.melvorix.slots.util.icon.AlarmReceiver
import org.melvorix.slots.util.icon.BootReceiver
import intents.PendingIntentFlags

object AppIconManager {

    fun updateSchedule(context: Context) {
        val hasSchedule = AppIcon.hasEndAfter(Date())
        if (hasSchedule) {
            scheduleDailyAlarm(context)
            setBootReceiverEnabled(context, true)
        } else {
            setBootReceiverEnabled(context, false)
            cancelAlarm(context)
        }
        syncIcon(context)
    }

    fun syncIcon(context: Context) {
        val target = AppIcon.iconFor(Date())
        // Skips the PackageManager writes when the enabled component already matches the target.
        if (target != currentIcon(context)) {
            applyIcon(context, target)
        }
    }

    private fun scheduleDailyAlarm(context: Context) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = alarmPendingIntent(context)
        // Today's midnight has already passed, so the first trigger is in the past and
        // AlarmManager fires it promptly, then roughly once a day; RTC does not wake a sleeping
        // device.
        val midnight = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        manager.setInexactRepeating(
            AlarmManager.RTC,
            midnight.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            operation
        )
    }

    private fun cancelAlarm(context: Context) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling matches the scheduled alarm because alarmPendingIntent builds an equal Intent
        // with the same request code.
        manager.cancel(alarmPendingIntent(context))
    }

    private fun applyIcon(context: Context, newIcon: AppIcon) {
        AppIcon.values().forEach { icon ->
            val componentName = ComponentName(context.packageName, "${context.packageName}.${icon.innerName}")
            // The check compares innerName because two entries share one component. Comparing
            // entries would disable that component while handling the other entry, leaving the
            // outcome to iteration order.
            val state = if (icon.innerName == newIcon.innerName) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            val packageManager = context.packageManager
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            packageManager.setComponentEnabledSetting(
                componentName,
                state,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun currentIcon(context: Context): AppIcon =
        AppIcon.values().find { icon ->
            val componentName = ComponentName("org.melvorix.games", "org.melvorix.games" + "." + icon.innerName)
            context.packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } ?: AppIcon.DEFAULT_ICON

    /**
     * The receiver component is enabled only while some date window still ends in the future.
     */
    private fun setBootReceiverEnabled(context: Context, isEnabled: Boolean) {
        val state = if (isEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, BootReceiver::class.java),
            state,
            PackageManager.DONT_KILL_APP
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun alarmPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            0, 
            Intent(context, AlarmReceiver::class.java), 
            PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }
}
