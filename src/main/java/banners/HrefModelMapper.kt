/*
 * Copies an HrefEntity's link, title, type and value, in that order, into a new HrefModel.
 */
package banners

import com.garretia.data.info.banners.entity.translation.HrefEntity
import translation.HrefModel

class HrefModelMapper  {

    fun map(href: HrefEntity): HrefModel =
        HrefModel(
            href.link,
            href.title,
            href.type,
            href.value
        )
}
