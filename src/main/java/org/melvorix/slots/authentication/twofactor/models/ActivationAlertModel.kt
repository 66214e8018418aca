/*
 * Parcelable holder for one ScreenType, which defaults to ACTIVATE_NUMBER. It writes only the
 * enum's name through ScreenType.writeToParcel and rebuilds itself through ScreenType.CREATOR, so
 * model and enum share one parcel format.
 */
package org.melvorix.slots.authentication.twofactor.models

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.slots.authentication.twofactor.ScreenType

data class ActivationAlertModel(
    val screenType: ScreenType = ScreenType.ACTIVATE_NUMBER
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        screenType.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivationAlertModel> {
        override fun createFromParcel(parcel: Parcel) =
            ActivationAlertModel(ScreenType.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ActivationAlertModel?> = arrayOfNulls(size)
    }
}
