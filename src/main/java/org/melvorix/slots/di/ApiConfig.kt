/*
 * A process-wide singleton that holds the app's shared Gson and the mutable default API base URL.
 * The gson property and the gson() method return the same instance, so consumers of both providers
 * parse the same way.
 */
package org.melvorix.slots.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garretia.data.info.banners.entity.translation.TranslationItem
import com.garretia.data.info.banners.entity.translation.TranslationMain
import com.melvorix.onexcore.data.adapters.XbetTypeAdapterFactory
import com.melvorix.onexcore.data.network.gson.BooleanSerializer
import com.melvorix.onexcore.utils.JsonUtils
import app.network2.GsonProvider
import com.melvorix.onexcore.data.network.IServiceModule

object ApiConfig : GsonProvider, IServiceModule {

    /**
     * Parsing is lenient. Boolean fields, both primitive and boxed, go through BooleanSerializer.
     * The two translation types are built by JsonUtils.deserializerString from a lambda that takes
     * the value and a lambda with no argument.
     */
    override val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(XbetTypeAdapterFactory())
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanSerializer())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanSerializer())
        .registerTypeAdapter(TranslationItem::class.java, JsonUtils.deserializerString({
          TranslationItem(it)
        }, {
          TranslationItem()
        }))
        .registerTypeAdapter(TranslationMain::class.java, JsonUtils.deserializerString({
          TranslationMain(it)
        }, {
          TranslationMain()
        }))
        .disableHtmlEscaping()
        .create()

    /**
     * The same Gson for the onexcore ServiceGenerator.
     */
    override fun gson(): Gson = gson

    /**
     * Mutable; AppInfoSource.getSportName returns it whenever neither test-server flag is set.
     */
    var baseUrl: String = "https://api-main.example"
}
