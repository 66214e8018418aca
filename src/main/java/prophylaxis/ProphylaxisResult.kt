/*
 * Gson model of the server's maintenance status, with start and end times and a start flag.
 */
package prophylaxis

import com.google.gson.annotations.SerializedName

class ProphylaxisResult {
    @SerializedName("IsStart")
    private val isHasProphylaxis = 0

    @SerializedName("Dt_Start")
    val dateStart: Long = 0

    @SerializedName("Dt_End")
    val dateEnd: Long = 0

    /**
     * Only the exact value 1 counts as active. A missing key leaves the flag at 0, which is
     * inactive.
     */
    val isProphylaxisActive: Boolean
        get() = isHasProphylaxis == 1

}
