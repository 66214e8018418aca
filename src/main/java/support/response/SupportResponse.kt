package support.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.model.ServerException

/**
 * The envelope of the support REST answers: the payload, or the server's error text.
 */
class SupportResponse<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: String? = null,
) {
    /** The payload; a missing one fails with the server's error text. */
    fun extractData(): T = data ?: throw ServerException(error.orEmpty())
}
