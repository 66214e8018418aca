/*
 * Yields true for any response that parses as a JSON object, ignoring its content.
 */
package vk.api.request

import org.json.JSONObject

open class BooleanApiRequest(method: String) : BaseApiRequest<Boolean>(method) {
    override fun parseResponse(r: JSONObject): Boolean {
        return true
    }
}
