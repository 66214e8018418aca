/*
 * Catalog error fields read by Gson, with a check that throws when ErrorId is nonzero.
 */
package api.catalog.responses

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.util.exceptions.CreateNicknameException
import org.melvorix.slots.feature.casino.base.data.exceptions.ServerExceptionWithId

open class BaseResponse(
    @SerializedName("ErrorId")
    private val errorId: Int = 0,
    @SerializedName("Message")
    private val errorMessage: String? = null
) {
    fun throwIfError() {
        // A value of -7 throws CreateNicknameException; any other nonzero id throws
        // ServerExceptionWithId, with an empty message when Message is null.
        when (errorId) {
            -7 -> throw CreateNicknameException()
            0 -> return
            else -> throw ServerExceptionWithId(errorId, errorMessage ?: "")
        }
    }
}
