/*
 * Holds one cashback level so it can be passed between Android components as a Parcelable. It is
 * built either from a server CashbackLevel, where a missing id becomes VipLevel.UNKNOWN and
 * missing texts become empty strings, or from plain values. The CREATOR uses the plain-value path
 * to rebuild a Level from a Parcel.
 */
package org.melvorix.slots.feature.cashback.slots.data.models

import android.os.Parcel
import android.os.Parcelable
import cashback3.CashbackLevelsResponse.CashbackLevel
import vip.cashback.VipLevel

class Level : Parcelable {
    val experience: Long
    val levelType: VipLevel
    val level: Int
    private val name: String
    val percent: String
    val interval: String

    constructor(responseLevel: CashbackLevel) {
        experience = responseLevel.experience
        levelType = responseLevel.id ?: VipLevel.UNKNOWN
        level = responseLevel.coefficient
        name = responseLevel.name ?: ""
        percent = responseLevel.percentStr ?: ""
        interval = responseLevel.interval ?: ""
    }

    constructor(
        experience: Long,
        levelType: VipLevel,
        level: Int,
        name: String,
        percent: String,
        interval: String
    ) {
        this.experience = experience
        this.levelType = levelType
        this.level = level
        this.name = name
        this.percent = percent
        this.interval = interval
    }

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in exactly the same
     * order, so adding or moving a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(experience)
        // The enum is written as its name so that createFromParcel can restore it with valueOf.
        // The strings written here are never null, which is why the reads use !!.
        out.writeString(levelType.name)
        out.writeInt(level)
        out.writeString(name)
        out.writeString(percent)
        out.writeString(interval)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = object : Parcelable.Creator<Level> {
            override fun createFromParcel(parcel: Parcel) =
                Level(
                    parcel.readLong(),
                    VipLevel.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
        }
    }
}
