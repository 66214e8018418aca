/*
 * The same Gson row model as WinTableResponse without userId; equals, hashCode and toString cover
 * dt, prize, type and tour.
 */
package org.melvorix.slots.tickets

import com.google.gson.annotations.SerializedName

class WinTicketsResponse(
    @SerializedName("DT") val dt: Long = 0,
    @SerializedName("P") val prize: String? = null,
    @SerializedName("T") val type: Int = 0,
    @SerializedName("TI") val tour: Long = 0
) {

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is WinTicketsResponse && (
                this.dt == other.dt &&
                        this.prize == other.prize &&
                        type == other.type &&
                        tour == other.tour
                )

    /**
     * Uses the same 31-based fold as equals' fields, and a null prize adds 0, so objects that are
     * equal by equals hash the same.
     */
    override fun hashCode(): Int {
        var result = dt.hashCode()
        result = 31 * result + (prize?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + tour.hashCode()
        return result
    }

    override fun toString(): String =
        "WinTicketsResponse(dt=$dt, prize=$prize, type=$type, tour=$tour)"
}
