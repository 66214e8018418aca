/*
 * Product image entries under Products, null when omitted; error fields are inherited from
 * BaseResponse.
 */
package api.catalog.responses

import casino.games.GameImages
import com.google.gson.annotations.SerializedName

class ProductsResponse : BaseResponse() {

    @SerializedName("Products")
    var products: List<GameImages>? = null
}
