/*
 * Holds a bonus product parsed by Gson from "name" and "id", and makes it Parcelable. Unlike the
 * category, the name is written first, followed by an int flag and then the id only when present.
 * For example, id 42 writes the name, 1, 42; a null id writes the name and 0. createFromParcel
 * must read in exactly this order.
 */
package org.melvorix.slots.feature.gifts.data.models.response.bonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BonusProductResponse(
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "id") val productId: Long?,
) :
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(productId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductCreator : Parcelable.Creator<BonusProductResponse> {
        override fun createFromParcel(parcel: Parcel): BonusProductResponse {
            return BonusProductResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<BonusProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusProductResponse> = ProductCreator()
    }
}
