/*
 * Adds nothing beyond the vararg invoke returning V.
 */
package app.functional2

interface ValueFunction<V> : VarargFunction<V> {
}
