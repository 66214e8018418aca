/*
 * Models a response whose Value, passed to BaseResponse together with ServerError, holds two
 * optional lists, Active and History. Both lists use the same item shape.
 */
package com.melvorix.onexuser.data.models.profile.security

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

class ElmeVikResponse : BaseResponse<ElmeVikResponse.Value, ServerError>() {

    /**
     * Both lists are nullable, so readers must handle a missing Active or History key.
     */
    data class Value(
            @SerializedName("Active")
            val activeList: List<ElmeVikResponseItem>?,
            @SerializedName("History")
            val historyList: List<ElmeVikResponseItem>?
    )

    /**
     * Gson creates this data class without running its constructor, so absent DateTime, IdOs or
     * Whence values stay 0. Non-null types do not stop absent strings from arriving as null. The
     * private fields ip, nameWhence, whence and current are seen outside only through equals,
     * hashCode and toString.
     */
    data class ElmeVikResponseItem(
            @SerializedName("City")
            val city: String?,
            @SerializedName("Country")
            val country: String?,
            @SerializedName("DateTime")
            val date: Long,
            @SerializedName("IP")
            private val ip: String?,
            @SerializedName("OS")
            val os: String?,
            @SerializedName("IdOs")
            val osId: Int,
            @SerializedName("NameWhence")
            private val nameWhence: String?,
            @SerializedName("SessionId")
            val sessionId: String?,
            @SerializedName("Whence")
            private val whence: Int,
            @SerializedName("Current")
            private val current: Boolean?
    )

}
