/*
 * Banner loads as RxJava Singles: all banners, a country's banners, one banner by id and type id,
 * or a country's banners paired with banner types.
 */
package com.garretia.domain.info.banners

import app.content.Banner
import app.content.BannerTypeModel
import io.reactivex.Single

interface BannersRepository {
    fun loadAllBanners(): Single<List<Banner>>
    fun loadBannersByCountry(countryId: String): Single<List<Banner>>
    fun loadBanner(bannerId: Int, bannerTypeId: Int): Single<Banner>
    fun loadBannersWithTypes(countryId: String): Single<Pair<List<BannerTypeModel>, List<Banner>>>
}
