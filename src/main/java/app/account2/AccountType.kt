/*
 * Maps the Gson string codes "0" to "2" onto account kinds.
 */
package app.account2

import com.google.gson.annotations.SerializedName

enum class AccountType {
    @SerializedName("0") REAL,
    @SerializedName("1") VIRTUAL,
    @SerializedName("2") CYBER
}
