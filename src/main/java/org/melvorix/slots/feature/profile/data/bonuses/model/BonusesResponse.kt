/*
 * Models the bonus list returned by the server as a BaseResponse holding Value entries and a
 * ServerError. Each Value is filled from JSON through its SerializedName keys. A Value can also be
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR read back the
 * ten fields in one fixed order.
 */
package org.melvorix.slots.feature.profile.data.bonuses.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import app.tablemeta.DataTable

@DataTable
class BonusesResponse : BaseResponse<List<BonusesResponse.Value>, ServerError>() {
    /**
     * Every field has a default so Gson and callers can build an instance with missing values, for
     * example id 0 and empty strings.
     */
    open class Value(
        @SerializedName("Id") val id: Int = 0,
        @SerializedName("BonusName") val bonusName: String = "",
        @SerializedName("BonusType") private val typeBonus: Int = 0,
        @SerializedName("BonusFact") val bonusFact: Double = 0.0,
        @SerializedName("BonusFinish") val bonusFinish: Double = 0.0,
        @SerializedName("CurIso") val currencyCode: String = "",
        @SerializedName("Money") val money: Double = 0.0,
        @SerializedName("BonusStart") val bonusStart: Double = 0.0,
        @SerializedName("ClosingTime") val closingTime: String = "",
        @SerializedName("wager") val wager: Int = 0
    ) :
        Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order here must match the read order in createFromParcel field for field.
         * Swapping two entries, such as money and bonusStart, would silently swap their values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(id)
                writeString(bonusName)
                // typeBonus is private but still written, so the private value survives
                // parcelling.
                writeInt(typeBonus)
                writeDouble(bonusFact)
                writeDouble(bonusFinish)
                writeString(currencyCode)
                writeDouble(money)
                writeDouble(bonusStart)
                writeString(closingTime)
                writeInt(wager)
            }
        }

        companion object CREATOR : Parcelable.Creator<Value> {

            override fun createFromParcel(parcel: Parcel): Value {
                // Strings are read with !!, so a parcel holding a null string at any of the three
                // string positions throws instead of producing a Value.
                return Value(
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readString()!!,
                    parcel.readDouble(), parcel.readDouble(), parcel.readString()!!,
                    parcel.readInt()
                )
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
        }
    }
}
