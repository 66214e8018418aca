/*
 * Parses geo responses into app models and rejects failed ones with BadDataResponseException.
 * Country JSON arrives as a raw JsonElement and is read either as a full envelope or as a bare
 * data object, then passed through the country mapper, giving models paired with the lastUpdate
 * stamp. Region responses arrive already parsed and are checked the same way. A response passes
 * only when status is zero and title is null or empty.
 */
package org.melvorix.slots.feature.geo.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.melvorix.onexcore.BadDataResponseException
import country.CountryModel
import app.geo2.Country
import app.geo2.GeoRegionCity
import com.melvorix.onexuser.data.models.phone.PhoneMask

class GeoRepository(
    private val geoCountryMapper: GeoCountryMapper,
    private val geoRegionCityMapper: GeoRegionCityMapper,
    private val gson: Gson
) {

    /**
     * Captures the generic data type for Gson, which a plain class literal would lose to erasure.
     */
    private class GeoResponseTypeToken :
        TypeToken<BaseGeoResponse.GeoResponseData<GeoCountryResponse.CountryItem>>()

    /**
     * Used for the unwrapped form, where the data object itself carries status and title.
     */
    private fun mapBaseCountries(data: BaseGeoResponse.GeoResponseData<GeoCountryResponse.CountryItem>): Pair<List<CountryModel>, Long> {
        if (isSuccessful(data)) {
            return geoCountryMapper.mapCountryItems(data.items.orEmpty()) to data.lastUpdate
        } else throw BadDataResponseException()
    }

    private fun mapCountries(response: GeoCountryResponse): Pair<List<CountryModel>, Long> {
        return if (isResponseValid(response)) {
            extractData(response).let { data ->
                geoCountryMapper.mapCountryItems(data.items.orEmpty()) to data.lastUpdate
            }
        } else throw BadDataResponseException()
    }

    /**
     * Throws rather than returning false when data is missing, since extractData runs first.
     */
    private fun isResponseValid(response: BaseGeoResponse<*>): Boolean =
        extractData(response).run { status == 0 && title.isNullOrEmpty() }

    fun parseCountries(response: JsonElement): Pair<List<CountryModel>, Long> {
        // A wrapped response with data is checked as is, so a rejected status throws. Otherwise the
        // unwrapped form is tried. Errors from that second attempt propagate.
        val wrapped = try {
            gson.fromJson(response.toString(), GeoCountryResponse::class.java)
        } catch (_: Exception) {
            null
        }
        if (wrapped?.data != null) return mapCountries(wrapped)
        // Falls back to a response that holds the data object without a wrapper
        return gson.fromJson<BaseGeoResponse.GeoResponseData<GeoCountryResponse.CountryItem>>(
            response.toString(),
            GeoResponseTypeToken().type
        ).let { response -> mapBaseCountries(response) }
    }

    /**
     * Missing items give an empty list rather than an error.
     */
    fun getRegions(data: GeoRegionCityResponse): List<GeoRegionCity> = if (isResponseValid(data)) {
        extractData(data).run { geoRegionCityMapper.mapRegions(items.orEmpty()) }
    } else throw BadDataResponseException()

    private fun <T> extractData(
        response: BaseGeoResponse<T>
    ): BaseGeoResponse.GeoResponseData<T> {
        return response.data ?: throw BadDataResponseException()
    }

    private fun isSuccessful(data: BaseGeoResponse.GeoResponseData<*>): Boolean {
        return data.run { status == 0 && title.isNullOrEmpty() }
    }

    /**
     * Pairs each country with its phone mask by matching id; see GeoCountryMapper.
     */
    fun toCountryModels(data: Pair<List<CountryModel>, List<PhoneMask>>): List<Country> {
        return geoCountryMapper.mapCountries(data)
    }
}
