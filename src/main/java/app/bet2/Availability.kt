/*
 * Declares one yes-or-no check that implementers answer through isAvailable.
 */
package app.bet2

interface Availability {
    fun isAvailable(): Boolean
}
