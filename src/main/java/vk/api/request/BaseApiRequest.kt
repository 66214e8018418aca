package vk.api.request

import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.internal.a_2
import com.vk.api.sdk.j_2
import com.vk.api.sdk.m_2
import com.vk.api.sdk.n_2
import com.vk.api.sdk.s_2
import java.io.IOException
import org.json.JSONObject

open class BaseApiRequest<T>(
    private var methodName: String,
    private val defaultVersion: String? = null
) : a_2<T>(), n_2<T> {
    @Volatile
    private var sendHttps = false

    @Volatile
    private var forceRefresh = false

    val params = LinkedHashMap<String, String>()

    @Throws(VKApiException::class)
    override fun a(response: String): T {
        try {
            return parseResponse(JSONObject(response))
        } catch (t: Throwable) {
            // Any parse failure, malformed JSON included, becomes an execution error with code -2
            // that names the method.
            throw VKApiExecutionException(-2, methodName, true, "[$methodName] ${t.localizedMessage}")
        }
    }

    @Throws(InterruptedException::class, IOException::class, VKApiException::class)
    override fun c(manager: m_2): T {
        val config = manager.f()
        // A version given to the constructor wins over the config version, and both "v" and the
        // builder use it.
        val version = defaultVersion ?: config.s()
        params.apply {
            put("lang", config.j())
            put("device_id", config.f().value)
            config.g().value?.let {
                put("external_device_id", it)
            }
            put("v", version)
        }
        return manager.d(newBuilder(config).b(params).n(methodName).p(version)
            .o(forceRefresh).a(sendHttps).c(), this)
    }

    protected open fun newBuilder(config: j_2): s_2.a_2 {
        return s_2.a_2()
    }

    @Throws(Exception::class)
    open fun parseResponse(r: JSONObject): T {
        return r as T
    }

    companion object
}
