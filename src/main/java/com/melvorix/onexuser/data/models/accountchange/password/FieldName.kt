/*
 * Keys of the form fields the server returns. Gson maps each JSON string to a constant, and the
 * constant names differ from the keys: LAST_NAME is read from Surname and DATE from Birthday.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.google.gson.annotations.SerializedName

enum class FieldName {
    @SerializedName("UserId")
    USER_ID,
    @SerializedName("Surname")
    LAST_NAME,
    @SerializedName("Name")
    FIRST_NAME,
    @SerializedName("CountryId")
    COUNTRY,
    @SerializedName("RegionId")
    REGION,
    @SerializedName("CityId")
    CITY,
    @SerializedName("Birthday")
    DATE,
    @SerializedName("Phone")
    PHONE,
    @SerializedName("Email")
    EMAIL
}
