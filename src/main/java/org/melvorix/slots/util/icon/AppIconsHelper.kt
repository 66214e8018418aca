/*
 * Keeps the enabled launcher alias in step with the current date and arranges daily rechecks.
 * updateAppIcon checks whether any icon window still ends in the future. If so, it schedules a
 * daily repeating broadcast to AlarmReceiver and enables BootReceiver. Otherwise it disables both.
 * Either way it then calls syncIconWithDate. Syncing compares the icon chosen for today with the
 * alias currently enabled and, when they differ, enables that one alias and disables every other.
 */
package org.melvorix.slots.util.icon

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Calendar
import java.util.Date

object AppIconsHelper {

    fun updateAppIcon(context: Context) {
        val currentDate = Date()
        // This stays true until the last window's end passes, so the alarm is kept until then.
        // After that, the receiver and the alarm are switched off.
        if (AppIcon.hasEndDateAfter(currentDate)) {
            scheduleAlarm(context)
            setBootReceiverEnabled(context, true)
        } else {
            setBootReceiverEnabled(context, false)
            cancelAlarm(context)
        }
        // Sync runs in both branches, so an expired window still reverts the icon to the default.
        syncIconWithDate(context)
    }

    fun syncIconWithDate(context: Context) {
        val currentDate = Date()
        val currentActiveIcon = AppIcon.getIconForDate(currentDate)
        if (currentActiveIcon != getCurrentIcon(context)) {
            setActiveIcon(context, currentActiveIcon)
        }
    }

    private fun setActiveIcon(context: Context, activeIcon: AppIcon) {
        AppIcon.values().forEach {
            // DONT_KILL_APP toggles the aliases without stopping the process. The package name
            // here is fixed and is not taken from the context.
            context.packageManager.setComponentEnabledSetting(
                ComponentName("org.melvorix.games", "org.melvorix.games.${it.innerName}"),
                if (it == activeIcon) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun getCurrentIcon(context: Context): AppIcon {
        // If no alias reports ENABLED, for example while all are still in their manifest default
        // state, DEFAULT_ICON is assumed.
        return AppIcon.values().firstOrNull { i ->
            val status = context.packageManager.getComponentEnabledSetting(
                ComponentName("org.melvorix.games", "org.melvorix.games.${i.innerName}")
            )
            status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } ?: AppIcon.DEFAULT_ICON
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getAlarmIntent(context: Context): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        // The same request code and intent give back the same PendingIntent on each call, which
        // lets cancelAlarm match the alarm that scheduleAlarm set.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun scheduleAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pIntent = getAlarmIntent(context)
        val timeCalendar = Calendar.getInstance()
        timeCalendar.timeInMillis = System.currentTimeMillis()
        // The first trigger is today's midnight, which has usually already passed, so the alarm
        // fires soon and then roughly every day. RTC alarms do not wake the device.
        timeCalendar[Calendar.HOUR_OF_DAY] = 0
        timeCalendar[Calendar.MINUTE] = 0
        timeCalendar[Calendar.SECOND] = 0
        timeCalendar[Calendar.MILLISECOND] = 0
        alarmManager.setInexactRepeating(
            AlarmManager.RTC,
            timeCalendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pIntent
        )
    }

    private fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pIntent = getAlarmIntent(context)
        alarmManager.cancel(pIntent)
    }

    private fun setBootReceiverEnabled(context: Context, enabled: Boolean) {
        val receiver = ComponentName(context, BootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
