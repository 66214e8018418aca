/*
 * Carries one bingo field's game data as a Parcelable, so the dialog can hold it as an argument
 * and send it back as a fragment result. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them. Booleans travel as the ints 1 and 0. The game type travels
 * as a Serializable.
 */
package org.melvorix.games_section.feature.bingo.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

data class BingoBottomSheetModel(
    val gameIsAvailable: Boolean,
    val gameName: String,
    val gameAll: Int,
    val gameCount: Int,
    val gameValid: Boolean,
    val fieldId: Int,
    val finished: Boolean,
    val backgroundUrl: String,
    val gameType: GameType
) : Parcelable {
    /**
     * Any nonzero int reads back as true. Both strings are asserted non-null, so a parcel without
     * them throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,

        parcel.readSerializable() as GameType
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (gameIsAvailable) 1 else 0)
        parcel.writeString(gameName)
        parcel.writeInt(gameAll)
        parcel.writeInt(gameCount)
        parcel.writeInt(if (gameValid) 1 else 0)
        parcel.writeInt(fieldId)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeString(backgroundUrl)
        // This is written last and must be read last; it is read back with a cast to the same
        // type.
        parcel.writeSerializable(gameType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this CREATOR object to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BingoBottomSheetModel> {
        override fun createFromParcel(parcel: Parcel): BingoBottomSheetModel {
            return BingoBottomSheetModel(parcel)
        }

        override fun newArray(size: Int): Array<BingoBottomSheetModel?> {
            return arrayOfNulls(size)
        }
    }

}
