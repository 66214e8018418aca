/*
 * Holds one promo shop item and makes it Parcelable: writeToParcel writes the six fields in
 * constructor order, and the CREATOR companion reads them back in that same order to rebuild the
 * object.
 */
package org.melvorix.slots.feature.stockGames.promo.data.model

import android.os.Parcel
import android.os.Parcelable

class PromoShopItemData(
    val promoId: Int = 0,
    val title: String? = "",
    private val subtitle: String? = "",
    val description: String? = "",
    val price: Int = 0,
    val url: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel exactly, because a Parcel stores
     * values by position and not by field name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(promoId)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeInt(price)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PromoShopItemData> {
        override fun createFromParcel(parcel: Parcel): PromoShopItemData {
            // The nullable strings are passed through as read, but url is read with !!, so a
            // parcel holding a null url throws NullPointerException.
            return PromoShopItemData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoShopItemData?> {
            return arrayOfNulls(size)
        }
    }
}
