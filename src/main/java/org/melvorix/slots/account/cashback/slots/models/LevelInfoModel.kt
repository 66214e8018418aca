/*
 * Level holds one cashback level as used by the screen. It is built from a level-info response
 * value, where a missing id becomes UNKNOWN and missing texts become empty strings. It is
 * Parcelable through a hand-written write order that LevelCreator reads back in the same order.
 */
package org.melvorix.slots.account.cashback.slots.models

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.slots.account.cashback.slots.models.response.CashbackGetLevelInfoResponse

class LevelInfoModel {

    class Level(
        val threshold: Long, //длинна уровня
        val id: CashbackLevel,
        val number: Int, // порядковый номер уровня
        val name: String, //Название уровня
        val percent: String, //Процент выплаты
        val interval: String //Интервал
    ) : Parcelable {

        /**
         * The response's experience becomes threshold and coefficient becomes number.
         */
        constructor(responseLevel: CashbackGetLevelInfoResponse.Value) : this(
            responseLevel.experience,
            responseLevel.id ?: CashbackLevel.UNKNOWN,
            responseLevel.coefficient,
            responseLevel.name.orEmpty(),
            responseLevel.percentStr.orEmpty(),
            responseLevel.interval.orEmpty()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the read order in createFromParcel, or the values will
         * be read into the wrong fields. The id is stored by its enum name.
         */
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeLong(threshold)
            out.writeString(id.name)
            out.writeInt(number)
            out.writeString(name)
            out.writeString(percent)
            out.writeString(interval)
        }

        class LevelCreator : Parcelable.Creator<Level> {
            /**
             * The id is rebuilt with valueOf, which throws IllegalArgumentException for a name
             * that is not a constant of CashbackLevel.
             */
            override fun createFromParcel(parcel: Parcel): Level {
                return Level(
                    parcel.readLong(),
                    CashbackLevel.valueOf(parcel.readString() ?: ""),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<Level?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Level> = LevelCreator()
        }
    }
}
