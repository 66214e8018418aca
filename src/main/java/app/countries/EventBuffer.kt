/*
 * Keeps a private mutable list that accepts events of any type.
 */
package app.countries

internal class EventBuffer {
    private val events = mutableListOf<Any>()
}
