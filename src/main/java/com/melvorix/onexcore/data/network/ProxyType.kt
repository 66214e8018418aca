/*
 * Two proxy kinds whose Gson names match their constant names.
 */
package com.melvorix.onexcore.data.network

import com.google.gson.annotations.SerializedName

enum class ProxyType {
    @SerializedName("HTTP")
    HTTP,

    @SerializedName("SOCKS")
    SOCKS;
}
