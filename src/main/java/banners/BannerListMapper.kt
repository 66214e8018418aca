/*
 * Turns a translation tree into a flat list of banner rule rows. Each node returned by
 * TranslationModel.flatten yields up to two rows: a condition row first, then a text row. A node
 * with neither row is dropped.
 */
package banners

import app.content.RuleModel
import translation.HrefModel
import translation.TranslationModel

class BannerListMapper{
    fun toBannerItems(response: TranslationModel, countryId: String): List<RuleModel> {
        return TranslationModel.flatten(response)
            .map { translationEntity ->
                val actionType = if (translationEntity.href.isEmpty()) {
                    // When the node's link is empty, a link whose value is the node's key is used
                    // instead.
                    HrefModel("", "", value = translationEntity.key)
                } else {
                    translationEntity.href
                }
                val text =
                    if (translationEntity.localizedTexts.isNotEmpty())
                        // The country text is looked up under "loc_" plus countryId, so countryId
                        // "1" reads "loc_1". A missing key falls back to the plain text.
                        translationEntity.localizedTexts["loc_$countryId"] ?: translationEntity.text
                    else
                        translationEntity.text

                // The check reads the plain text, not the localized one. A node with empty text
                // and an empty link gets no text row even when a localized text exists.
                val fieldItem = if (translationEntity.text.isEmpty() && actionType.isEmpty()) {
                    null
                } else {
                    RuleModel(isCondition = false, text = text, href = actionType)
                }

                val conditionItem =
                    if (translationEntity.conditionText.isNotEmpty()) {
                        // When a text row exists, it keeps the link and the condition row gets an
                        // empty HrefModel. Otherwise the condition row carries the link.
                        RuleModel(
                            isCondition = true,
                            text = translationEntity.conditionText,
                            href = if (fieldItem != null) HrefModel() else actionType
                        )
                    } else {
                        null
                    }
                // Nulls are removed only after flattening, so each node contributes zero, one or
                // two rows.
                listOf(conditionItem, fieldItem)
            }.flatten().filterNotNull()
    }

    companion object
}
