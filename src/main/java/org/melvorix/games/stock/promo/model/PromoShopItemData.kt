/*
 * A parcelable promo shop item that carries an id, name, code, description, point price and image
 * URL, and exposes minBet, type and imageUrl as read-only aliases of points, itemId and url.
 */
package org.melvorix.games.stock.promo.model

import android.os.Parcel
import android.os.Parcelable

class PromoShopItemData(
    val itemId: Int = 0,
    val name: String? = "",
    private val code: String? = "",
    val description: String? = "",
    val points: Int = 0,
    val url: String = ""
) : Parcelable {
    /** The points one item costs (the row's price). */
    val minBet: Int get() = points

    /** The game id the promo is for (the row's id, as PromoUtil.getGameType reads it). */
    val type: Int get() = itemId

    /**
     * Same value as url.
     */
    val imageUrl: String get() = url

    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so reordering either side misassigns values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.itemId)
        out.writeString(name)
        out.writeString(code)
        out.writeString(description)
        out.writeInt(this.points)
        out.writeString(url)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoShopItemData> = PromoShopItemCreator()
    }

    private class PromoShopItemCreator : Parcelable.Creator<PromoShopItemData> {
        /**
         * The url is non-null, so writeString always stores a string for it; the !! relies on the
         * parcel having come from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            PromoShopItemData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PromoShopItemData?> = arrayOfNulls(size)
    }
}
