/*
 * Holds proxy configuration whose JSON names match the property names. The derived checks decide
 * whether a proxy and credentials are applied, and createDefault gives a disabled HTTP proxy with
 * an empty server, port 0 and no login.
 */
package app.network2

import com.google.gson.annotations.SerializedName

data class ProxySettings(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("proxyType") val proxyType: ProxyType,
    @SerializedName("server") val server: String,
    @SerializedName("port") val port: Int,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
) {
    val isValid: Boolean
        get() = server.isNotBlank() && port > 0

    /**
     * Either field alone is enough, so a password with a blank username still produces a Basic
     * auth header.
     */
    val hasCredentials: Boolean
        get() = username.isNotBlank() || password.isNotBlank()

    companion object {
        fun createDefault(): ProxySettings {
            return ProxySettings(
                enabled = false,
                proxyType = ProxyType.HTTP,
                server = "",
                port = 0,
                username = "",
                password = ""
            )
        }
    }
}
