package santa.model

import com.google.gson.annotations.SerializedName

/**
 *  Rate info model:
 *  PL  -> place in rate list
 *  PT  -> points
 *  UI  -> user id
 */
data class RateInfo(
    @SerializedName("PT") val rate: Long = 0,
    @SerializedName("UI") val user: Long = 0,
    @SerializedName("PL") val place: Long = 0

) {
     /**
      * Not a constructor property, so it is left out of equals, hashCode, copy and toString.
      */
     private var placeholder: String = "---"

    companion object
}
