/*
 * Lists five suits with codes 0 to 4 that match their JSON names, maps codes back to suits, and
 * parcels a suit by its constant name through a nested creator.
 */
package org.melvorix.core.data.models.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class CardSuit : Parcelable {
    @SerializedName("0")
    SPADES,

    @SerializedName("1")
    CLUBS,

    @SerializedName("2")
    DIAMONDS,

    @SerializedName("3")
    HEARTS,

    @SerializedName("4")
    PRIZES;

    override fun describeContents() = 0

    /**
     * The codes mirror the SerializedName values, so fromCode(3) and a JSON "3" both give HEARTS;
     * keep the two in step when adding a suit.
     */
    fun getCode() = when (this) {
        SPADES -> 0
        CLUBS -> 1
        DIAMONDS -> 2
        HEARTS -> 3
        PRIZES -> 4
    }

    /**
     * The name written here is read back with valueOf, so both sides must know the same constant
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun toString() = when (this) {
        SPADES -> "spades"
        CLUBS -> "clubs"
        DIAMONDS -> "diamonds"
        else -> "hearts"
    }

    companion object {
        /**
         * Searches every constant, so any code outside 0 to 4 returns null.
         */
        fun fromCode(code: Int): CardSuit? {
            return values().firstOrNull { code == it.getCode() }
        }

        /**
         * The suit whose code is index; an index outside 0 to 4 throws.
         */
        fun fromIndex(index: Int): CardSuit = fromCode(index)!!

        /**
         * JvmField exposes CREATOR as the static field Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardSuit> = CardSuitCreator()
    }

    class CardSuitCreator : Parcelable.Creator<CardSuit> {
        override fun createFromParcel(parcel: Parcel): CardSuit {
            return CardSuit.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardSuit?> {
            return arrayOfNulls(size)
        }

    }
}
