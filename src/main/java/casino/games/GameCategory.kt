/*
 * Each constant supplies two strings. The single categories add "_Category" to their service name,
 * while SLOTS_AND_LIVECASINO uses one comma-joined list for both properties.
 */
package casino.games

enum class GameCategory {
    LIVE_CASINO {
        override val serviceName: String
            get() = "LiveCasino"

        override val categoryName: String
            get() = "LiveCasino_Category"
    },
    SLOTS {
        override val serviceName: String
            get() = "Slots"

        override val categoryName: String
            get() = "Slots_Category"
    },
    SLOTS_AND_LIVECASINO {
        override val serviceName: String
            get() = "Slots,LiveCasino"

        override val categoryName: String
            get() = "Slots,LiveCasino"
    };

    abstract val serviceName: String
    abstract val categoryName: String
}
