/*
 * Gson model that wraps one optional text payload under data.fullText. Both levels have
 * hand-written value equality.
 */
package app.profile3

import com.google.gson.annotations.SerializedName

class AppLinkResponse {

    @SerializedName("data")
    val data: DataResponse? = null

    class DataResponse {

        @SerializedName("fullText")
        val fullText: String? = null

        /**
         * Two DataResponse objects are equal when their fullText values match, including when both
         * are null. hashCode returns 0 for null, which keeps it consistent with equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataResponse) return false

            if (fullText != other.fullText) return false

            return true
        }

        override fun hashCode(): Int {
            return fullText?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "DataResponse(fullText=$fullText)"
        }

    }

    /**
     * Equality delegates to DataResponse.equals, so two distinct responses with equal fullText
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLinkResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AppLinkResponse(data=$data)"
    }

}
