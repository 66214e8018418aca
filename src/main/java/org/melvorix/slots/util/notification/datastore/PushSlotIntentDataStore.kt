/*
 * Holds one Long for each notification type, keyed by enum name, in an unsynchronized map.
 */
package org.melvorix.slots.util.notification.datastore

import org.melvorix.slots.util.notification.models.NotificationType

class PushSlotIntentDataStore {

    private val valuesByType = HashMap<String, Long>()

    /**
     * Returns the value and removes it, so a second take gives null.
     */
    fun take(key: NotificationType): Long? {
        return valuesByType[key.name]?.also {
            valuesByType.remove(key.name)
        }
    }

    fun put(key: NotificationType, value: Long) {
        valuesByType[key.name] = value
    }

}
