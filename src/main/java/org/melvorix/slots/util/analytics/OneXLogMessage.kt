/*
 * Records the creation moment of a message in epoch milliseconds.
 */
package org.melvorix.slots.util.analytics

class OneXLogMessage(
    message: String
) {
    val time: Long = System.currentTimeMillis()
}
