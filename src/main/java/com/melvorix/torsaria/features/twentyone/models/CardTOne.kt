/*
 * A card made of a nullable suit and a nullable value, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.melvorix.torsaria.features.twentyone.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardTOne(
    @SerializedName("CardSuit")
    val cardSuit: CardSuit?,

    @SerializedName("CardValue")
    val cardValue: CardValue?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int flag (0 for null, 1 for present), followed by its data only
     * when present. createFromParcel must read these fields in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cardSuit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the suit's constant name, which CardSuit.CREATOR reads back on the other
            // side.
            cardSuit.writeToParcel(out, flags)
        }
        if (cardValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cardValue.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardTOne> {

        /**
         * Mirrors writeToParcel: suit flag and suit first, then value flag and value. For example,
         * a card with no suit writes 0, then 1 and the value's name.
         */
        override fun createFromParcel(parcel: Parcel): CardTOne = parcel.let {
            val cardSuit = if (parcel.readInt() == 0) {
                null
            } else {
                CardSuit.CREATOR.createFromParcel(parcel)
            }
            val cardValue = if (parcel.readInt() == 0) {
                null
            } else {
                CardValue.valueOf(parcel.readString()!!)
            }
            CardTOne(cardSuit, cardValue)
        }

        override fun newArray(size: Int): Array<CardTOne?> = arrayOfNulls(size)
    }
}
