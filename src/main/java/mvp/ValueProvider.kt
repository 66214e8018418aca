/*
 * Contract for returning a value, typed only as non-null Any.
 */
package mvp

interface ValueProvider {
    fun provide(): Any
}
