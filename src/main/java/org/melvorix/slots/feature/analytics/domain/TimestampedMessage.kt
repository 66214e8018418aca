/*
 * Holds a message and the epoch-millisecond time at which the instance was created.
 */
package org.melvorix.slots.feature.analytics.domain

class TimestampedMessage(private val message: String) {

    private val timestamp: Long = System.currentTimeMillis()

}
