/*
 * Maps a BannerImagesResponse to a BannerTypeModel by position, replacing nulls with 0, empty
 * strings or false.
 */
package banners

import app.content.BannerTypeModel
import banner.response.BannerImagesResponse

class BannerTextMapper  {

    fun map(value: BannerImagesResponse): BannerTypeModel {
        return BannerTypeModel(
            value.typeId ?: 0,
            value.typeName ?: "",
            value.imageBack ?: "",
            value.imageFront ?: "",
            value.imageMiddle ?: "",
            value.popular ?: false
        )
    }
}
