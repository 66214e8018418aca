package bannermodels

/**
 * The promo banner under the name the stocks screens import (as domain banners.models.BannerModel
 * names it).
 */
typealias BannerModel = app.content.Banner
