/*
 * Runs a named VK API method through VKApiManager. onExecute adds language, device and version
 * entries to params and sends the call with this object as its parser. parse then turns the body
 * into a JSONObject and hands it to parseResponse, whose default returns that object cast to T.
 */
package vk.api.request

import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.internal.ApiCommand
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.VKApiResponseParser
import com.vk.api.sdk.VKMethodCall
import java.io.IOException
import org.json.JSONObject

open class BaseApiRequest<T>(
    private var methodName: String,
    private val defaultVersion: String? = null
) : ApiCommand<T>(), VKApiResponseParser<T> {
    @Volatile
    private var sendHttps = false

    @Volatile
    private var forceRefresh = false

    val params = LinkedHashMap<String, String>()

    /**
     * Any failure, including a body that is not a JSON object, is rethrown as
     * VKApiExecutionException with code -2 and the method name in brackets, e.g. "[foo] bad" for
     * method foo and message bad.
     */
    @Throws(VKApiException::class)
    override fun parse(response: String): T {
        try {
            return parseResponse(JSONObject(response))
        } catch (t: Throwable) {
            throw VKApiExecutionException(-2, methodName, true, "[$methodName] ${t.localizedMessage}")
        }
    }

    /**
     * The version falls back to the manager config when none was given, and the same value goes to
     * both the v entry and the builder. The lang, device_id and v entries overwrite any caller-set
     * entries with those keys.
     */
    @Throws(InterruptedException::class, IOException::class, VKApiException::class)
    override fun onExecute(manager: VKApiManager): T {
        val config = manager.config
        val version = defaultVersion ?: config.version
        params.apply {
            put("lang", config.lang)
            put("device_id", config.deviceId.value)
            config.g().value?.let {
                put("external_device_id", it)
            }
            put("v", version)
        }
        return manager.execute(newBuilder(config).args(params).method(methodName).version(version)
            .o(forceRefresh).a(sendHttps).build(), this)
    }

    protected open fun newBuilder(config: VKApiConfig): VKMethodCall.Builder {
        return VKMethodCall.Builder()
    }

    @Throws(Exception::class)
    open fun parseResponse(r: JSONObject): T {
        return r as T
    }

    companion object
}
