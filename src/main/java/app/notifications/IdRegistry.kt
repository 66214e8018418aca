/*
 * Keeps integer ids in a private copy-on-write list.
 */
package app.notifications

import java.util.concurrent.CopyOnWriteArrayList

internal class IdRegistry {
    private val ids = CopyOnWriteArrayList<Int>()
}
