/*
 * Category list response; listCategories stays null if ListCategories is absent, and error fields
 * come from BaseResponse.
 */
package api.catalog.responses

import casino.games.CategoryInfo
import com.google.gson.annotations.SerializedName

class CategoriesResponse : BaseResponse() {

    @SerializedName("ListCategories")
    var listCategories: List<CategoryInfo>? = null
}
