/*
 * Holds the Gson-parsed message list reply: a ResultWrapper whose value is a nullable list of
 * nullable Value entries, each with a list of Read flags. Value and Read compare and hash field by
 * field, so parsed entries are equal by content. The class is Parcelable, but only an int marker
 * is written, and reading it back yields a fresh response with no entries.
 */
package org.melvorix.slots.account.messages.data.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import wrappers.ResultWrapper
import com.melvorix.onexcore.data.errors.ServerError

class MessagesResponse : ResultWrapper<List<MessagesResponse.Value?>?, ServerError>(), Parcelable {
    class Value {
        @SerializedName("Ur")
        var reads: List<Read>? = null

        @SerializedName("I")
        var id: String? = null

        @SerializedName("T")
        var title: String? = null

        @SerializedName("Tx")
        var text: String? = null

        /**
         * Gson fills this from the Tm key; it stays 0 when the key is absent.
         */
        @SerializedName("Tm")
        var date = 0

        @SerializedName("IsMatchOfDays")
        var isMatchOfDays = false

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Value) return false
            if (reads != o.reads) return false
            if (id != o.id) return false
            if (title != o.title) return false
            if (text != o.text) return false
            return if (date != o.date) false else isMatchOfDays == o.isMatchOfDays
        }

        override fun hashCode(): Int {
            // Null fields hash to 0 through Kotlin's nullable hashCode. Example: all references
            // null, date 5 and isMatchOfDays true give 0, 0, 0, 0, then 5, then 31*5+1 = 156.
            var result = reads.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + date
            result = 31 * result + if (isMatchOfDays) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Value(reads=" + reads + ", id=" + id + ", title=" + title + ", text=" + text + ", date=" + date + ", isMatchOfDays=" + isMatchOfDays + ")"
        }
    }

    class Read {
        @SerializedName("R")
        var isRead = false

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Read) return false
            // Equality depends only on isRead, so any two unread entries are equal.
            return isRead == o.isRead
        }

        override fun hashCode(): Int {
            return if (isRead) 1 else 0
        }

        override fun toString(): String {
            return "Read(isRead=$isRead)"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesResponse> = object : Parcelable.Creator<MessagesResponse> {
            override fun createFromParcel(parcel: Parcel): MessagesResponse {
                parcel.readInt()
                return MessagesResponse()
            }

            override fun newArray(size: Int): Array<MessagesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
