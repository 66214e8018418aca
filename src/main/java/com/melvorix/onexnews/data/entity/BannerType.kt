package com.melvorix.onexnews.data.entity

class BannerType(val id: Int,
                 typeName: String,
                 imageBack: String,
                 imageFront: String,
                 imageMiddle: String,
                 popular: Int) {
    /**
     * Null strings from the response become "".
     */
    constructor(it: BannerTypeResponse.Value) : this(it.typeId, it.typeName ?: "",
            it.imageBack ?: "",
            it.imageFront ?: "",
            it.imageMiddle ?: "",
            it.popular
    )
}
