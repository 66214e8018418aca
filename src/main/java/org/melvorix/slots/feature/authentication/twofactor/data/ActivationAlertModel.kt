/*
 * Carries which alert variant to show as a Parcelable, writing the screen type's constant name as
 * one string.
 */
package org.melvorix.slots.feature.authentication.twofactor.data

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType

data class ActivationAlertModel(val screenType: ScreenType = ScreenType.ACTIVATE_NUMBER) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationAlertModel> {
        override fun createFromParcel(parcel: Parcel): ActivationAlertModel {
            // Delegating keeps both sides in step, because ScreenType.CREATOR reads back exactly
            // the single name string written in writeToParcel.
            return ActivationAlertModel(ScreenType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ActivationAlertModel?> {
            return arrayOfNulls(size)
        }
    }
}
