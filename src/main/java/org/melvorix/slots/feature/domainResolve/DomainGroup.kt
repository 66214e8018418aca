package org.melvorix.slots.feature.domainResolve

import ural.UralType

/**
 * The group whose TXT key the domain lookup asks for. Only the region picks one here: the Ural
 * time zones get their own groups, every other region the default one.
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
        fun fromRegion(region: UralType): DomainGroup = when (region) {
            UralType.URAL_PLUS -> URAL_PLUS
            UralType.URAL_MINUS -> URAL_MINUS
            UralType.OTHER -> DEFAULT
        }
    }
}
