package app.utils

interface NetworkConnectionUtil {
    fun isConnected(): Boolean
}
