/*
 * Supplies the current proxy settings, which OkHttpClientFactory reads each time it builds a
 * client.
 */
package app.network2

interface ProxySettingsProvider {

    val proxySettings: ProxySettings
}
