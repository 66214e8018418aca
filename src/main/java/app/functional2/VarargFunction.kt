/*
 * One invoke taking any number of untyped arguments and returning R.
 */
package app.functional2

interface VarargFunction<R> {
    fun invoke(vararg args: kotlin.Any?): R
}
