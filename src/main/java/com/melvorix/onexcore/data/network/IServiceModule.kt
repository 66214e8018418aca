/*
 * Exposes a Gson instance through a single accessor method.
 */
package com.melvorix.onexcore.data.network

import com.google.gson.Gson

interface IServiceModule {
    fun gson(): Gson
}
