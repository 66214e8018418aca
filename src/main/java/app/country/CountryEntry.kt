/*
 * Holds a country's id and top flag, which Gson fills from JSON.
 */
package app.country

import com.google.gson.annotations.SerializedName

class CountryEntry {
    @SerializedName("Id")
    var id = 0
        private set

    @SerializedName("Top")
    var isTop = false
        private set
}
