/*
 * Callback that GamesTokenizer calls with the sent request and its response.
 */
package com.melvorix.torsaria.data.network

import okhttp3.Request
import okhttp3.Response

interface ResponseLogger {

    fun logResponse(request: Request, response: Response)

}
