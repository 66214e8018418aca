/*
 * A Gson response model for one win-table row, with value-based equality. A missing JSON field
 * keeps its default, 0 or null, and equals, hashCode and toString all cover the same five fields.
 */
package org.melvorix.slots.tickets

import com.google.gson.annotations.SerializedName

class WinTableResponse(
    @SerializedName("DT") val dt: Long = 0,
    @SerializedName("P") val prize: String? = null,
    @SerializedName("T") val type: Int = 0,
    @SerializedName("TI") val tour: Long = 0,
    @SerializedName("UI") val userId: String? = null
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is WinTableResponse && dt == other.dt && prize == other.prize && type == other.type && tour == other.tour && userId == other.userId

    /**
     * Folds the fields in declaration order with factor 31, and a null prize or userId adds 0, so
     * equal objects by equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = dt.hashCode()
        result = 31 * result + (prize?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + tour.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "WinTableResponse(dt=$dt, prize=$prize, type=$type, tour=$tour, userId=$userId)"
}
