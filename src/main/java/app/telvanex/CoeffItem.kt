/*
 * Pairs a slot symbol with its coefficient, equal by both values; hashCode is 31 times the
 * symbol's hash plus coeff, as a data class would compute.
 */
package app.telvanex

class CoeffItem(val type: SlotSymbol, val coeff: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoeffItem) return false

        if (type != other.type) return false
        if (coeff != other.coeff) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + coeff
        return result
    }

    override fun toString(): String {
        return "CoeffItem(type=$type, coeff=$coeff)"
    }
}
