/*
 * Keeps Firebase remote messages in a copy-on-write list that threads can read while it changes.
 */
package org.melvorix.slots.util.notification

import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CopyOnWriteArrayList

internal class Hashes {
    private val store = CopyOnWriteArrayList<RemoteMessage>()
}
