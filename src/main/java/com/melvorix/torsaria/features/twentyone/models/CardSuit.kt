/*
 * Card suits, with Gson reading each suit from a numeric string code "0" to "4" that matches
 * getCode, so findByCode can turn a code back into a suit. Parceling writes the constant's name
 * and CREATOR reads it back with valueOf.
 */
package com.melvorix.torsaria.features.twentyone.models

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

    fun getCode(): Int {
        return when(this) {
            SPADES -> 0
            CLUBS -> 1
            DIAMONDS -> 2
            HEARTS -> 3
            PRIZES -> 4
        }
    }

    override fun toString(): String {
        return when (this) {
            SPADES -> "spades"
            CLUBS -> "clubs"
            DIAMONDS -> "diamonds"
            else -> "hearts"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        /**
         * Looks up a suit by its numeric code and returns null for any code outside 0..4.
         */
        fun findByCode(code: Int): CardSuit? = CardSuit.values().find {
            code == it.getCode()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardSuit> = object : Parcelable.Creator<CardSuit> {

            // Reads the name that writeToParcel wrote. It throws if the string is null or names no
            // constant.
            override fun createFromParcel(parcel: Parcel): CardSuit = CardSuit.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CardSuit?> = arrayOfNulls(size)
        }
    }
}
