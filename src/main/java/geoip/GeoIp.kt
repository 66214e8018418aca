package geoip

import com.google.gson.annotations.SerializedName

/**
 * The client's location by IP address. Missing fields read as 0 or empty; the test section may
 * replace the country (see GeoRepository.getGeoIp).
 */
data class GeoIp(
    @SerializedName("CountryId") val countryId: Int = 0,
    @SerializedName("CountryCode") val countryCode: String = "",
    @SerializedName("CountryName") val countryName: String = "",
    @SerializedName("RegionId") val regionId: Int = 0,
    @SerializedName("RegionName") val regionName: String = "",
    @SerializedName("CityId") val cityId: Int = 0,
    @SerializedName("CityName") val cityName: String = "",
    @SerializedName("Ip") val ip: String = ""
) {
    constructor(response: GeoIpResponse) : this(
        countryId = response.countryId ?: 0,
        countryCode = response.countryCode.orEmpty(),
        countryName = response.countryName.orEmpty(),
        regionId = response.regionId ?: 0,
        regionName = response.regionName.orEmpty(),
        cityId = response.cityId ?: 0,
        cityName = response.cityName.orEmpty(),
        ip = response.ip.orEmpty()
    )
}
