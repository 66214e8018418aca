/*
 * Non-null banner type model built from a BannerTypeResponse.Value.
 */
package com.melvorix.onexnews.data.entity

class BannerType(val id: Int,
                 val typeName: String,
                 val imageBack: String,
                 val imageFront: String,
                 val imageMiddle: String,
                 val popular: Int) {
    /**
     * Each nullable string from the response becomes an empty string, so callers never see null
     * names or image URLs.
     */
    constructor(it: BannerTypeResponse.Value) : this(it.typeId, it.typeName ?: "",
            it.imageBack ?: "",
            it.imageFront ?: "",
            it.imageMiddle ?: "",
            it.popular
    )
}
