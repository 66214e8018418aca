/*
 * Models the server reply that carries a list of bonuses, using ResultWrapper with ServerError as
 * the error type. Gson fills each Value from the JSON keys named in @SerializedName. Value can
 * also be passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and ValueCreator reads them back in that same order, so the two must always change
 * together.
 */
package org.melvorix.slots.profile.main.bonuses.model

import android.os.Parcel
import android.os.Parcelable
import app.tablemeta.DataTable as ResponseModel
import com.google.gson.annotations.SerializedName
import com.melvorix.onexservice.data.models.BaseResponse as ResultWrapper
import com.melvorix.onexcore.data.errors.ServerError

@ResponseModel
class BonusesResponse: ResultWrapper<List<BonusesResponse.Value>, ServerError>() {
    /**
     * typeBonus is private, so only code inside Value can read it, yet it still goes into and
     * comes out of the parcel like the public fields.
     */
    open class Value(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("idBonus")
            val idBonus: Int = 0,
            @SerializedName("BonusName")
            val bonusName: String = "",
            @SerializedName("TypeBonus")
            private val typeBonus: Int = 0,
            @SerializedName("WinningBack")
            val winningBack: Int = 0,
            @SerializedName("bonus_start")
            val bonusStart: Double = 0.0,
            @SerializedName("bonus_fact")
            val bonusFact: Double = 0.0,
            @SerializedName("bonus_finish")
            val bonusFinish: Double = 0.0,
            @SerializedName("currency_code")
            val currencyCode: String = "",
            @SerializedName("wager")
            val wager: Int = 0
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Value> = ValueCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is a contract with createFromParcel. Adding, removing or reordering a
         * write without the matching read shifts every later value into the wrong field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(idBonus)
            dest.writeString(bonusName)
            dest.writeInt(typeBonus)
            dest.writeInt(winningBack)
            dest.writeDouble(bonusStart)
            dest.writeDouble(bonusFact)
            dest.writeDouble(bonusFinish)
            dest.writeString(currencyCode)
            dest.writeInt(wager)
        }

        class ValueCreator : Parcelable.Creator<Value>{
            /**
             * Each read must mirror writeToParcel step by step. The !! on readString would throw
             * on a null, but writeToParcel only ever writes the non-null bonusName and
             * currencyCode strings.
             */
            override fun createFromParcel(source: Parcel): Value {
                return Value(
                        id = source.readInt(),
                        idBonus = source.readInt(),
                        bonusName = source.readString()!!,
                        typeBonus = source.readInt(),
                        winningBack = source.readInt(),
                        bonusStart = source.readDouble(),
                        bonusFact = source.readDouble(),
                        bonusFinish = source.readDouble(),
                        currencyCode = source.readString()!!,
                        wager = source.readInt()
                )
            }

            /**
             * Returns an array of the requested length filled with nulls.
             */
            override fun newArray(size: Int) = arrayOfNulls<Value>(size)
        }
    }
}
