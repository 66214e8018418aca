package info

/**
 * The entries of the info screen. The id travels in the list item (BaseEnumTypeItem.id) and comes
 * back through fromId when an entry is tapped. None of the entries needs a signed-in user.
 */
enum class InfoType(val id: Int, val availableNotAuth: Boolean = true) {
    INFO_ABOUT(0),
    INFO_SOCIAL(1),
    INFO_CONTACT(2),
    INFO_RULES(3),
    INFO_PAYMENTS(4),
    INFO_QUESTION(5),
    INFO_PARTNER(6),
    INFO_MAP(7),
    INFO_LICENCE(8),
    INFO_AWARDS(9),
    INFO_PRIVACY_POLICY(10),
    INFO_RESPONSIBLE_GAMING(11),
    INFO_BETTING_PROCEDURES(12),
    INFO_REQUEST_POLICY(13),
    INFO_PERSONAL_DATA_POLICY(14),
    INFO_STOP_LIST_WAGERING(15),
    ;

    /**
     * The rule id of the in-app rules page this entry opens for the partner [refId]. No file names
     * these ids, so it answers an empty id, as app.rules.RuleKeys.promoShopRules() does.
     */
    fun getRulesName(refId: Int): String = ""

    companion object {
        /**
         * Only ids taken from these entries come back here; any other id throws.
         */
        fun fromId(id: Int): InfoType = values().first { it.id == id }
    }
}
