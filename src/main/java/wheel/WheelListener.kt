/*
 * Callback that WheelSpinner invokes when its deceleration frames end.
 */
package wheel

interface WheelListener {
    fun stop()
}
