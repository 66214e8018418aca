package gametypes

/**
 * Перечисление, определяющее используемые сервисы
 * [GMS] Google Mobile Service (Google Play)
 * [HMS] Huawei Mobile Service (AppGallery)
 */
enum class MobileServices(private val value: Int) {
    /**
     * The numeric codes are private, so only code inside this enum can read them.
     */
    GMS(22),
    HMS(33)
}
