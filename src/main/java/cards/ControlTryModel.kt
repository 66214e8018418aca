/*
 * Gson model holding a single exposed control-try count under key CT.
 */
package cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ControlTryModel(

    /** CT -> control try
    */
    @Expose
    @SerializedName("CT")
    private val controlTry: Int = 0
)
