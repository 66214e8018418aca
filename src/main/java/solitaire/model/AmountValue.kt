/*
 * Holds an amount, zero by default, and exposes only an exact-zero check.
 */
package solitaire.model

class AmountValue(private val amount: Double = 0.0) {
    fun isZero() = amount == 0.0
}
