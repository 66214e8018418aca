/*
 * Describes a Gson-mapped banner-type reply: XsonResponse is parameterized with the nested Value,
 * whose one-letter JSON keys give an id, a name, three image strings and a popular number.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class BannerTypeResponse : XsonResponse<BannerTypeResponse.Value>() {

    /**
     * Every parameter has a default, so a Value can be created without arguments.
     */
    class Value(
        @SerializedName("I")
        val typeId: Int = 0,
        @SerializedName("N")
        val typeName: String? = "",
        @SerializedName("IB")
        val imageBack: String? = "",
        @SerializedName("IF")
        val imageFront: String? = "",
        @SerializedName("IM")
        val imageMiddle: String? = "",
        @SerializedName("P")
        val popular: Int = 0
    )
}
