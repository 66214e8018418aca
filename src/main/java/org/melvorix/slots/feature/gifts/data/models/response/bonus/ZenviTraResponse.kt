/*
 * Holds a game entry parsed by Gson from "id" and "name", with mutable fields, and makes it
 * Parcelable. writeToParcel writes an int flag, the id only when it is non-null, then the name;
 * createFromParcel reads them back in the same order. For example, gameId 3 writes 1, 3 and the
 * name; null writes 0 and the name.
 */
package org.melvorix.slots.feature.gifts.data.models.response.bonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ZenviTraResponse(
        @SerializedName(value = "id") var gameId: Long?,
        @SerializedName(value = "name") var name: String?
) :
        Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (gameId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because gameId is a var, so the earlier null check does not
            // smart-cast it.
            out.writeLong(gameId!!)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GameCreator : Parcelable.Creator<ZenviTraResponse> {
        override fun createFromParcel(parcel: Parcel): ZenviTraResponse {
            return ZenviTraResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZenviTraResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenviTraResponse> = GameCreator()
    }
}
