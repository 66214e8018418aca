package geoip

import com.google.gson.annotations.SerializedName

/**
 * The Value of Account/v1/GetGeoIp: where the client's address is, as the server places it.
 */
class GeoIpResponse(
    @SerializedName("CountryId") val countryId: Int? = null,
    @SerializedName("CountryCode") val countryCode: String? = null,
    @SerializedName("CountryName") val countryName: String? = null,
    @SerializedName("RegionId") val regionId: Int? = null,
    @SerializedName("RegionName") val regionName: String? = null,
    @SerializedName("CityId") val cityId: Int? = null,
    @SerializedName("CityName") val cityName: String? = null,
    @SerializedName("Ip") val ip: String? = null
)
