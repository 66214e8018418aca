/*
 * Named test; test takes Any?, so T does not constrain its input.
 */
package app.functional2

interface NamedPredicate<T> {
    val name: String

    fun test(value: kotlin.Any?): Boolean
}
