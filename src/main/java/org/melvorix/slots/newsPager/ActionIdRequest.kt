/*
 * Gson-serialized request that holds one action id under the JSON key "AI" and is made Parcelable
 * by hand, so it can be put into an Intent or Bundle.
 */
package org.melvorix.slots.newsPager

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionIdRequest(
    @SerializedName("AI")
    val actionId: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only this int, so createFromParcel must read exactly what is written
        // here; a new field has to be added to both in the same order.
        out.writeInt(actionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionIdRequest> =
            object : Parcelable.Creator<ActionIdRequest> {
                override fun createFromParcel(parcel: Parcel): ActionIdRequest {
                    return ActionIdRequest(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ActionIdRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
