/*
 * A ServerException made with no message, so its error is always ErrorInfo.empty.
 */
package com.melvorix.onexcore.data.network.vnc_xenvelope

import com.melvorix.onexcore.data.model.ServerException

open class ServerVncXenvelopeException : ServerException()
