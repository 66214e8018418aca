package app.analytics

interface Analytics {
    fun logEvent(event: String, params: Map<String, Any?>)

    fun setUserProperty(name: String, value: String)

    fun resetUserId()

    fun logSimpleEvent(event: String)
}
