/*
 * Gson model of a server maintenance notice, holding start and end times and a numeric active
 * flag.
 */
package org.melvorix.slots.prophylaxis.models

import com.google.gson.annotations.SerializedName

class ProphylaxisResult {
    @SerializedName("Dt_End")
    val dateEnd: Long = 0

    @SerializedName("Dt_Start")
    val dateStart: Long = 0

    @SerializedName("IsStart")
    private val isHasProphylaxis = 0

    /**
     * Only the value 1 counts as active; 0, a missing field or any other number reads as false.
     */
    val hasProphylaxis: Boolean
        get() = isHasProphylaxis == 1
}
