/*
 * Holds a mutable on/off flag that starts off.
 */
package app.flags

class ToggleHolder {
    var enabled: Boolean = false
}
