/*
 * Builds a Banner from a server BannerResponse, replacing each missing field with an empty, zero
 * or false default. An unknown action type id falls back to ACTION_INFO. The list position comes
 * from the caller rather than from the response.
 */
package banners

import app.content.Banner
import app.content.BannerActionType
import app.content.BannerButtonType
import banner.response.BannerResponse

class BannerModelMapper {

    /**
     * Only the first button with type id 6 supplies promoCode, while every such button is removed
     * from buttons. Each other button becomes a pair of its type and value, with a missing id
     * passed to fromId as 0 and a missing value as an empty string. settings and cells are passed
     * through without defaults.
     */
    fun toBannerModel(bannerResponse: BannerResponse, countrySpecificCount: Int): Banner =
        Banner(
            bonuses = bannerResponse.bonuses ?: listOf(),
            typeId = bannerResponse.typeId ?: 0,
            whenDelete = bannerResponse.whenDelete ?: 0,
            id = bannerResponse.id ?: "",
            date = bannerResponse.date ?: "",
            title = bannerResponse.title ?: "",
            picture = bannerResponse.picture ?: "",
            status = bannerResponse.status ?: false,
            settings = bannerResponse.settings,
            actionType = BannerActionType.fromId(bannerResponse.actionTypeId) ?: BannerActionType.ACTION_INFO,
            extra = bannerResponse.extra ?: "",
            phone = bannerResponse.phone ?: "",
            conditions = bannerResponse.conditions ?: listOf(),
            // buttons of type 6 carry the promo code and are not shown as regular buttons
            buttons = bannerResponse.buttons?.filter { it.typeId != 6 }
                ?.map { BannerButtonType.fromId(it.typeId ?: 0) to (it.value ?: "") }
                ?: listOf(),
            cells = bannerResponse.cells,
            description = bannerResponse.description ?: "",
            rules = bannerResponse.rules ?: "",
            position = countrySpecificCount,
            promoCode = bannerResponse.buttons
                ?.firstOrNull { it.typeId == 6 }
                ?.value ?: ""
        )

    companion object
}
