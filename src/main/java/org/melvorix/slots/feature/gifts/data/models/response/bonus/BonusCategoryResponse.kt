/*
 * Holds a bonus category parsed by Gson from "id" and "name", and makes it Parcelable.
 * writeToParcel puts an int flag before the nullable id, and createFromParcel reads fields back in
 * the same order, so the two must change together. For example, id 7 writes 1 then 7 then the
 * name; a null id writes 0 then only the name.
 */
package org.melvorix.slots.feature.gifts.data.models.response.bonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BonusCategoryResponse(
    @SerializedName(value = "id") val categoryId: Long?,
    @SerializedName(value = "name") val name: String?,
) :
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (categoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(categoryId)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CategoryCreator : Parcelable.Creator<BonusCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): BonusCategoryResponse {
            return BonusCategoryResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BonusCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusCategoryResponse> = CategoryCreator()
    }
}
