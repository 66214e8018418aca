/*
 * Holds a list of display features as a value: two instances are equal, and hash alike, when their
 * lists are equal element by element, in order.
 */
package androidx.window.layout

class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only the exact same runtime class can match, so a subclass instance never equals a base
        // instance.
        if (other == null || WindowLayoutInfo::class.java != other.javaClass) {
            return false
        }
        val w = other as WindowLayoutInfo
        return this.displayFeatures == w.displayFeatures
    }

    override fun hashCode(): Int {
        return this.displayFeatures.hashCode()
    }

    override fun toString(): String {
        return this.displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
    }
}
