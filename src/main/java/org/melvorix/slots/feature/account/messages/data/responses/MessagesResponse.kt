/*
 * Models the server's message list reply as a BaseResponse whose payload is a list of Value
 * entries, with Gson mapping the short JSON keys. Its Parcelable support writes a single
 * placeholder int. Unparceling therefore produces a new empty MessagesResponse rather than the
 * original payload.
 */
package org.melvorix.slots.feature.account.messages.data.responses

import android.os.Parcel
import android.os.Parcelable
import app.response.BaseResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

class MessagesResponse : BaseResponse<List<MessagesResponse.Value>, ServerError>(),
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // createFromParcel reads this int back and discards it, so the write and the read must
            // stay in step.
            writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesResponse> = MessagesResponseCreator()
    }

    class MessagesResponseCreator : Parcelable.Creator<MessagesResponse> {
        override fun createFromParcel(parcel: Parcel): MessagesResponse = with(parcel) {
            readInt()
            return MessagesResponse()
        }

        override fun newArray(size: Int): Array<MessagesResponse?> = arrayOfNulls(size)
    }

    /**
     * Every field except date and isMatchOfDays is nullable, so each entry's read flags, id, title
     * and text may be null.
     */
    data class Value(
        @SerializedName("Ur")
        val reads: List<Read>?,

        @SerializedName("I")
        val id: String?,

        @SerializedName("T")
        val title: String?,

        @SerializedName("Tx")
        val text: String?,

        @SerializedName("Tm")
        val date: Int,

        @SerializedName("IsMatchOfDays")
        val isMatchOfDays: Boolean
    )

    /**
     * Holds one read flag for each item in a Value's Ur list.
     */
    data class Read(

        @SerializedName("R")
        val isRead: Boolean

    )
}
