package com.garretia.domain.info.banners.models

// The promotions screens name the banner BannerModel here; it is the app's banner, the item
// StockAdapter shows and BannersInteractor loads.
typealias BannerModel = app.content.Banner
