package app.content

/**
 * The kind of a banner button, as the server numbers it (BannerResponse.Button.typeId). No file
 * names the kinds, so the number is kept as it comes; BannerModelMapper treats type 6 (the promo
 * code) apart.
 */
data class BannerButtonType(val id: Int) {

    companion object {
        fun fromId(id: Int): BannerButtonType = BannerButtonType(id)
    }
}
