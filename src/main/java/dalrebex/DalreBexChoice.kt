/*
 * Player choice, using the same 0 and 1 codes for Gson and for toServerCode.
 */
package dalrebex

import com.google.gson.annotations.SerializedName

enum class DalreBexChoice {

    @SerializedName(value = "0")
    CONTINUE,

    @SerializedName(value = "1")
    DOUBLE_BET;

    companion object {

        /**
         * Must stay in step with the SerializedName values above.
         */
        fun toServerCode(dalreBexChoice: DalreBexChoice): Int = when (dalreBexChoice) {
            CONTINUE -> 0
            DOUBLE_BET -> 1
        }
    }
}
