/*
 * Gson model of the Yandex profile reply that maps first_name, last_name, id and default_email to
 * private fields, each defaulting to an empty string.
 */
package com.melvorix.social.socials.yandex

import com.google.gson.annotations.SerializedName

class YandexLoginResponse(
    @SerializedName("first_name")
    private val first_name: String = "",
    @SerializedName("last_name")
    private val last_name: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("default_email")
    private val email: String = ""
) {

    fun getEmail() = email

    fun getFirstName() = first_name

    fun getId() = id

    fun getLastName() = last_name
}
