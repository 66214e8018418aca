/*
 * Declares a singleton object that has no members or state.
 */
package runtime

object Marker4
