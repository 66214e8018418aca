/*
 * Wraps a WindowBoundsHolder and exposes it as a Rect. Equality and hashing defer to the holder,
 * and toString prints the Rect returned by getBounds.
 */
package androidx.window.layout

import android.graphics.Rect
import x0.WindowBoundsHolder

class WindowMetrics(private val boundsHolder: WindowBoundsHolder) {
    /**
     * Lets callers pass a plain Rect, which is wrapped in a new holder.
     */
    constructor(bounds: Rect) : this(WindowBoundsHolder(bounds))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || WindowMetrics::class.java != other.javaClass) {
            return false
        }
        return this.boundsHolder == (other as WindowMetrics).boundsHolder
    }

    /**
     * Calls the holder's toRect on every call, so a new conversion runs each time.
     */
    fun getBounds(): Rect {
        return this.boundsHolder.toRect()
    }

    override fun hashCode(): Int {
        return this.boundsHolder.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics { bounds: ${getBounds()} }"
    }
}
