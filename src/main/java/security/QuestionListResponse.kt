/*
 * Server reply whose value is a list of questions, each an Id with optional Name text, read by
 * Gson into questionId and questionText.
 */
package security

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import app.tablemeta.DataTable
import app.response.BaseResponse

@DataTable
class QuestionListResponse : BaseResponse<List<QuestionListResponse.QuestionItem>, ServerError>() {
    class QuestionItem(
        @SerializedName("Id")
        val questionId: Int,
        @SerializedName("Name")
        val questionText: String?
    )
}
