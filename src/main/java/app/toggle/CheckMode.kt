package app.toggle

/**
 * Режим проверок
 */
enum class CheckMode {
    /**
     * Declaration order fixes the ordinals: CHECK 0, ENABLED 1, KILL 2.
     */
    CHECK,

    /* Включаем функционал */
    ENABLED,

    /* Не включаем функционал */
    KILL
}
