/*
 * Maps each InfoType to a title string resource id and an icon resource id through two extension
 * functions built on when blocks. Any type not listed in a block falls to the else branch and gets
 * 0, so callers receive 0 when no resource is mapped. A third function returns 0 for every type.
 */
package app.info

import info.InfoType
import resources.IconResources
import resources.StringResourceIds

/**
 * Each listed type has its own title string, though INFO_RULES and INFO_STOP_LIST_WAGERING use ids
 * without the info_ prefix; any other InfoType yields 0.
 */
fun InfoType.getTitleResId(): Int {
    return when (this) {
        InfoType.INFO_ABOUT -> StringResourceIds.info_about
        InfoType.INFO_SOCIAL -> StringResourceIds.info_social_title
        InfoType.INFO_CONTACT -> StringResourceIds.info_contact
        InfoType.INFO_RULES -> StringResourceIds.rules
        InfoType.INFO_PAYMENTS -> StringResourceIds.info_payment
        InfoType.INFO_QUESTION -> StringResourceIds.info_question
        InfoType.INFO_PARTNER -> StringResourceIds.info_partner
        InfoType.INFO_MAP -> StringResourceIds.info_map
        InfoType.INFO_LICENCE -> StringResourceIds.info_licence
        InfoType.INFO_AWARDS -> StringResourceIds.info_awards
        InfoType.INFO_PRIVACY_POLICY -> StringResourceIds.info_privacy_policy
        InfoType.INFO_RESPONSIBLE_GAMING -> StringResourceIds.info_responsible_gaming
        InfoType.INFO_BETTING_PROCEDURES -> StringResourceIds.info_betting_procedures
        InfoType.INFO_REQUEST_POLICY -> StringResourceIds.info_request_policy
        InfoType.INFO_PERSONAL_DATA_POLICY -> StringResourceIds.info_personal_data_policy
        InfoType.INFO_STOP_LIST_WAGERING -> StringResourceIds.stop_list_wagering
        else -> 0
    }
}

/**
 * Icons are not one-to-one with types: INFO_QUESTION takes the how_to_bet icon and INFO_MAP the
 * pps icon.
 */
fun InfoType.getIconResId(): Int {
    return when (this) {
        InfoType.INFO_ABOUT -> IconResources.ic_info_about
        InfoType.INFO_SOCIAL -> IconResources.ic_info_social
        InfoType.INFO_CONTACT -> IconResources.ic_info_contact
        InfoType.INFO_RULES -> IconResources.ic_info_rules
        InfoType.INFO_PAYMENTS -> IconResources.ic_info_payment
        InfoType.INFO_QUESTION -> IconResources.ic_info_how_to_bet
        InfoType.INFO_PARTNER -> IconResources.ic_info_partners
        InfoType.INFO_MAP -> IconResources.ic_info_pps
        InfoType.INFO_LICENCE -> IconResources.ic_info_licence
        InfoType.INFO_AWARDS -> IconResources.ic_info_awards
        // These five types have no icon of their own and share the rules icon with INFO_RULES.
        InfoType.INFO_PRIVACY_POLICY,
        InfoType.INFO_RESPONSIBLE_GAMING,
        InfoType.INFO_BETTING_PROCEDURES,
        InfoType.INFO_REQUEST_POLICY,
        InfoType.INFO_PERSONAL_DATA_POLICY -> IconResources.ic_info_rules
        InfoType.INFO_STOP_LIST_WAGERING -> IconResources.ic_info_casino_bonus
        else -> 0
    }
}

/**
 * Returns 0 for every receiver; the type is never inspected.
 */
fun InfoType.getDefaultResId(): Int {
    return 0
}
