/*
 * Selects the proxy protocol; the serialized names equal the constant names.
 */
package app.network2

import com.google.gson.annotations.SerializedName

enum class ProxyType {
    @SerializedName("HTTP") HTTP,
    @SerializedName("SOCKS") SOCKS
}
