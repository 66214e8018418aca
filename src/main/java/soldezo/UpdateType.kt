/*
 * Team update kinds, which Gson writes and reads as "0", "1" and "2".
 */
package soldezo

import com.google.gson.annotations.SerializedName

enum class UpdateType {

    @SerializedName("0")
    ADD,

    @SerializedName("1")
    REMOVE,

    @SerializedName("2")
    SYNC
}
