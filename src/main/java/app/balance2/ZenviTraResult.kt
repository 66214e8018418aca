/*
 * Holds two integer results; data class equality compares both fields.
 */
package app.balance2

data class ZenviTraResult(
    val rotationCount: Int,
    val winPoints: Int
)
