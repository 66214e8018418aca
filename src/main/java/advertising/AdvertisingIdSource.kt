package advertising

interface AdvertisingIdSource {
    fun getAdvertisingId(): String
}
