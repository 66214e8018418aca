/*
 * Callback that receives each sent request together with its response.
 */
package network.interceptor

import okhttp3.Request
import okhttp3.Response

interface ResponseLogger {
    fun logResponse(original: Request, response: Response)
}
