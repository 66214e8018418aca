/*
 * Holds a category type with its selection flag and moves it through Android Parcels as id, name
 * and flag.
 */
package org.melvorix.slots.casino.base.model.result

import org.melvorix.slots.casino.base.model.AggregatorTypeCategory as AggregatorTypeCategoryResponse
import android.os.Parcel
import android.os.Parcelable

class AggregatorTypeCategoryResult(
    val id: Int = 0,
    val name: String = "",
    var isChoose: Boolean = false,
) : Parcelable {

    /**
     * A null id becomes 0 and a null name becomes empty, so no field is ever null.
     */
    constructor(selectCategoryType: AggregatorTypeCategoryResponse) : this(
        selectCategoryType.id ?: 0,
        selectCategoryType.name ?: ""
    )

    /**
     * createFromParcel reads int, string, int in this same order; reordering either side would
     * shift every field read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AggregatorTypeCategoryResult> {
        override fun createFromParcel(parcel: Parcel): AggregatorTypeCategoryResult {
            return AggregatorTypeCategoryResult(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AggregatorTypeCategoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
