/*
 * A serializable holder for a person's social profile; every field defaults to an empty string, so
 * missing data reads as "" instead of null, and the getters map id, name and surname to person id,
 * first name and last name.
 */
package com.melvorix.social.core

import java.io.Serializable

class SocialPerson(
        private val id: String = "",
        private val name: String = "",
        private val surname: String = "",
        private val email: String = "",
        private val phone: String = "",
        private val lang: String = "",
        private val country: String = ""
) : Serializable {

    fun getCountry(): String {
        return country
    }

    fun getEmail(): String {
        return email
    }

    fun getPersonId(): String {
        return id
    }

    fun getLanguage(): String {
        return lang
    }

    fun getFirstName(): String {
        return name
    }

    fun getPhone(): String {
        return phone
    }

    fun getLastName(): String {
        return surname
    }

}
