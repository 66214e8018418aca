/*
 * Holds a selectable product, built from a bonus product response or an aggregator response, and
 * moves it through Android Parcels.
 */
package org.melvorix.slots.casino.base.model.result

import org.melvorix.slots.casino.base.model.AggregatorProductRaw as AggregatorProductResponse
import android.os.Parcel
import android.os.Parcelable
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusProductResponse as ProductItem

data class AggregatorProduct(
    val id: Long = 0,
    val name: String = "",
    val imgMob: String = "",
    var isChoose: Boolean = false,
) : Parcelable {

    /**
     * A null productId becomes 0, a null name becomes empty, and imgMob keeps its empty default.
     */
    constructor(selectProductType: ProductItem) : this(selectProductType.productId ?: 0L, selectProductType.name.orEmpty())

    constructor(
        service: String,
        result: AggregatorProductResponse
    ) : this(result.id, result.name ?: "", service + (result.img ?: ""))

    /**
     * The write order must match createFromParcel's read order, and isChoose is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imgMob)
        parcel.writeInt(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AggregatorProduct> {
        override fun createFromParcel(parcel: Parcel): AggregatorProduct {
            return AggregatorProduct(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AggregatorProduct?> {
            return arrayOfNulls(size)
        }
    }
}
