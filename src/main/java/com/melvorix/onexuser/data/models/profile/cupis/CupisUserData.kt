/*
 * Mirrors a user record as sixteen private nullable fields that Gson fills from the lowercase JSON
 * keys in each SerializedName. Gson sets private fields by reflection, so no setters are needed.
 */
package com.melvorix.onexuser.data.models.profile.cupis

import com.google.gson.annotations.SerializedName

class CupisUserData {
    @SerializedName("address")
    private var address: String? = null

    @SerializedName("birthdate")
    private var birthdate: String? = null

    @SerializedName("birthlocation")
    private var birthlocation: String? = null

    @SerializedName("citizenship")
    private var citizenship: String? = null

    /**
     * Typed as String here, while CupisRequest types its customer field as Long.
     */
    @SerializedName("customer")
    private var customer: String? = null

    /**
     * The element type is Any, so Gson builds each document as generic maps, lists, strings or
     * doubles rather than a typed model.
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
     * Kept as raw text, and this class does no date parsing on it.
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
