package org.melvorix.slots.feature.domainResolve

import ural.UralType

/**
 * The group whose TXT key the domain lookup asks for. The Ural time zones get their own groups;
 * once the user's profit is known (updateUserProfit) it picks the group of other regions, else
 * they get the default one.
 */
enum class DomainGroup {
    PARTNER_LOW_THEN_10K,
    PARTNER_MORE_THEN_10K,
    LOW_THEN_1K,
    MORE_THEN_1K,
    URAL_PLUS,
    URAL_MINUS,
    VIP,
    DEFAULT;

    companion object {
        /** The group chosen from the last known user profit; null until one is known. */
        @Volatile
        var userGroup: DomainGroup? = null
            private set

        fun fromRegion(region: UralType): DomainGroup = when (region) {
            UralType.URAL_PLUS -> URAL_PLUS
            UralType.URAL_MINUS -> URAL_MINUS
            UralType.OTHER -> userGroup ?: DEFAULT
        }

        /**
         * Chooses the group from the user's profit: partners split at 10 000, others at 1 000;
         * the Ural regions keep their own groups. Stored for later lookups when save is true.
         */
        fun updateUserProfit(profit: Double, region: UralType, isPartner: Boolean, save: Boolean): DomainGroup {
            val group = when {
                region == UralType.URAL_PLUS -> URAL_PLUS
                region == UralType.URAL_MINUS -> URAL_MINUS
                isPartner -> if (profit < 10_000.0) PARTNER_LOW_THEN_10K else PARTNER_MORE_THEN_10K
                else -> if (profit < 1_000.0) LOW_THEN_1K else MORE_THEN_1K
            }
            if (save) userGroup = group
            return group
        }
    }
}
