/*
 * Maps a client identity record to and from JSON through Gson. Every field is private, nullable
 * and starts as null. Each field takes its value from the JSON key named in its annotation, so a
 * key missing from the payload leaves that field null.
 */
package app.identity

import com.google.gson.annotations.SerializedName

class ClientDetails {
    @SerializedName("address")
    private var address: String? = null

    /**
     * Dates and date-times arrive and stay as raw strings, since this class does no parsing or
     * format checking on them.
     */
    @SerializedName("birthdate")
    private var birthdate: String? = null

    @SerializedName("birthlocation")
    private var birthlocation: String? = null

    @SerializedName("citizenship")
    private var citizenship: String? = null

    @SerializedName("customer")
    private var customer: String? = null

    /**
     * Документы клиента
     */
    @SerializedName("documents")
    private var documents: List<Any>? = null

    @SerializedName("firstname")
    private var firstname: String? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("inn")
    private var inn: String? = null
    @SerializedName("lastname")
    private var lastname: String? = null

    @SerializedName("merchant")
    private var merchant: String? = null

    @SerializedName("method")
    private var method: String? = null

    /**
     * Kept as text exactly as received; any conversion to a time value must happen elsewhere.
     */
    @SerializedName("operationdatetime")
    private var operationdatetime: String? = null

    @SerializedName("operationofficecode")
    private var operationofficecode: String? = null

    @SerializedName("paternalname")
    private var paternalname: String? = null

    @SerializedName("snils")
    private var snils: String? = null
}
