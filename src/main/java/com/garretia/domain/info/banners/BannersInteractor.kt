/*
 * Loads promotional banners for the user's country and orders them by sortID. The country comes
 * from the profile. When that call fails with UnauthorizedException, the geo-IP country is used
 * instead, so signed-out users still get banners; any other error is passed on.
 * getBannersByLocation also goes through this country lookup, via the banners-with-types load, and
 * then keeps only the banners placed at the requested place.
 */
package com.garretia.domain.info.banners

import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import app.content.Banner
import app.content.BannerTypeModel
import geo.GeoInteractorProvider
import io.reactivex.Single
import javax.inject.Inject
import profile.interactor.ProfileInteractor

class BannersInteractor @Inject constructor(
    private val geoInteractorProvider: GeoInteractorProvider,
    private val bannersRepository: BannersRepository,
    private val profileInteractor: ProfileInteractor
) {

    /**
     * Filters by place only, with no country check. The banners of every type are loaded (and
     * kept) on first use, as the stored list alone starts empty.
     */
    fun getBannersByLocation(place: Int): Single<List<Banner>> =
        getBannersAndTypes().map { (_, banners) ->
            filterBannersByPlace(place, banners)
        }

    /**
     * Keeps a banner when its places contain the place, then sorts by sortID; for example, places
     * [1, 3] and [2] with place 3 keep only the first banner, and an empty input gives an empty
     * list.
     */
    private fun filterBannersByPlace(
        place: Int,
        bannerList: List<Banner>
    ): List<Banner> {
        val filteredList = ArrayList<Banner>()
        for (banner in bannerList) {
            if (banner.places.contains(place)) {
                filteredList.add(banner)
            }
        }
        // sortedBy is stable, so banners with equal sortID keep their loaded order.
        return filteredList.sortedBy { it.sortID }
    }

    /**
     * Errors from the country lookup other than UnauthorizedException end this Single before the
     * repository is called.
     */
    fun getBanners(): Single<List<Banner>> = getCountryId()
        .flatMap { bannersRepository.loadBannersByCountry(it) }
        .map { bannerList -> sortBanners(bannerList) }

    /**
     * The promotions that the stocks screen pops up: the banners of the user's country, sorted.
     */
    fun getPopupBanners(): Single<List<Banner>> = getBanners()

    fun getBannersAndTypes(): Single<Pair<List<BannerTypeModel>, List<Banner>>> {
        return getCountryId().flatMap { countryId -> bannersRepository.loadBannersWithTypes(countryId) }
    }

    /**
     * Goes straight to the repository by id and type id, with no profile or geo-IP lookup.
     */
    fun getBanner(bannerId: Int, bannerTypeId: Int): Single<Banner> {
        return bannersRepository.loadBanner(bannerId, bannerTypeId)
    }

    /**
     * Both branches yield a String, because the geo-IP countryId is turned into text to match the
     * profile branch.
     */
    private fun getCountryId(): Single<String> = profileInteractor.getProfile()
        .map(ProfileInfo::idCountry)
        .onErrorResumeNext { t: Throwable ->
            if (t is UnauthorizedException) {
                return@onErrorResumeNext geoInteractorProvider.getGeoIp().map<String> {
                    it.countryId.toString()
                }
            } else {
                return@onErrorResumeNext Single.error(t)
            }
        }

    private fun sortBanners(bannerList: List<Banner>): List<Banner> =
        bannerList.sortedBy { it.sortID }

    companion object
}
