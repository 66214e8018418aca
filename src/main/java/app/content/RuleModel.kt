/*
 * Serializable rule entry holding a header flag, point text and HrefModel.
 */
package app.content

import href.HrefModel
import java.io.Serializable

data class RuleModel(
    val header: Boolean,
    val rulePoint: String,
    val href: HrefModel
) : Serializable
