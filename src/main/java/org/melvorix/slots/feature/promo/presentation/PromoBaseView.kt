package org.melvorix.slots.feature.promo.presentation

import com.garretia.domain.info.banners.models.BannerModel
import games.base.GamesView

/**
 * The promotions list screen: the promotion banners, their loading state and a tapped banner.
 */
interface PromoBaseView : GamesView {
    fun showBanners(banners: List<BannerModel>)

    fun setLoading(isLoading: Boolean)

    fun onBannerClick(banner: BannerModel, name: String)
}
