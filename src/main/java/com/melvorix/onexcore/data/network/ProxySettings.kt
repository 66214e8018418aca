/*
 * Holds proxy configuration in Gson-mapped private fields that are set once in init. It derives
 * checks for whether a proxy is enabled, has a usable address and carries credentials. equals and
 * hashCode cover all six fields, so two settings match only when every value, the password
 * included, is equal. createDefault gives a disabled HTTP setting with an empty server, port zero
 * and no credentials.
 */
package com.melvorix.onexcore.data.network

import com.google.gson.annotations.SerializedName

class ProxySettings(
    enabled: Boolean, proxyType: ProxyType,
    server: String, port: Int, username: String, password: String
) {
    /**
     * Each SerializedName key equals its field name, so renaming a field keeps its JSON key.
     */
    @SerializedName(value = "enabled")
    private val enabled: Boolean

    @SerializedName(value = "proxyType")
    private val proxyType: ProxyType

    @SerializedName(value = "server")
    private val server: String

    @SerializedName(value = "port")
    private val port: Int

    @SerializedName(value = "username")
    private val username: String

    @SerializedName(value = "password")
    private val password: String

    init {
        this.enabled = enabled
        this.proxyType = proxyType
        this.server = server
        this.port = port
        this.username = username
        this.password = password
    }

    val isEnabled: Boolean
        get() = this.enabled

    /**
     * Both conditions must hold: a blank server or a port of 0 gives false, as with
     * createDefault's values.
     */
    val isProxyConfigured: Boolean
        get() = !this.server.isBlank() && port > 0

    fun getPassword(): String {
        return password
    }

    fun getPort(): Int {
        return port
    }

    fun getProxyType(): ProxyType {
        return proxyType
    }

    fun getServer(): String {
        return server
    }

    fun getUsername(): String {
        return username
    }

    /**
     * Either value alone is enough; a username "a" with an empty password gives true.
     */
    val hasCredentials: Boolean
        get() = !this.username.isBlank() || !password.isBlank()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProxySettings) return false

        return enabled == other.enabled && proxyType.equals(other.proxyType) && server.equals(other.server) && port == other.port && username.equals(
            other.username
        ) && password.equals(other.password)
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over the same fields equals compares, so equal settings always
        // have equal hashes.
        var result: Int = (if (enabled) 1 else 0)
        result = 31 * result + proxyType.hashCode()
        result = 31 * result + server.hashCode()
        result = 31 * result + port
        result = 31 * result + username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProxySettings(enabled=" + enabled + ", proxyType=" + proxyType + ", server=" + server + ", port=" + port + ", username=" + username + ", password=" + password + ")"
    }

    companion object {
        fun createDefault(): ProxySettings {
            return ProxySettings(
                false, ProxyType.HTTP, "", 0, "", ""
            )
        }
    }
}
