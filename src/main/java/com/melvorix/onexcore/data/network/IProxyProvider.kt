/*
 * Source of ProxySettings; ClientModule asks it on every client build.
 */
package com.melvorix.onexcore.data.network

interface IProxyProvider {
    fun getProxySettings(): ProxySettings
}
