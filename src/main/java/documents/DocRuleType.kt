/*
 * Lists the document rule kinds, each carrying a private numeric id from 0 to 6 in declaration
 * order.
 */
package documents

enum class DocRuleType(private val id: Int) {
    FULL_DOC_RULES(0),
    PRIVACY_POLICY_DOC_RULES(1),
    RESPONSIBLE_GAMING_DOC_RULES(2),
    BETTING_PROCEDURES_DOC_RULES(3),
    REQUEST_POLICY_DOC_RULES(4),
    PERSONAL_DATA_POLICY_DOC_RULES(5),
    EXCEPTION_CASINO_BONUS_DOC_RULES(6)
}
