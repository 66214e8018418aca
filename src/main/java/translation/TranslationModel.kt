package translation

import java.io.Serializable

/**
 * One node of a rules or banner translation as TranslationMapper builds it: its texts (the default
 * one and the per-country ones, keyed "loc_<countryId>"), its link and its child nodes.
 */
data class TranslationModel(
    val id: String = "",
    val title: String = "",
    val localizedTexts: Map<String, String> = emptyMap(),
    val key: String = "",
    val text: String = "",
    val href: HrefModel = HrefModel(),
    val children: List<TranslationModel> = emptyList(),
    val conditionText: String = ""
) : Serializable {

    companion object {
        /**
         * The node followed by all its descendants, depth first, in the order they stand.
         */
        fun flatten(model: TranslationModel): List<TranslationModel> =
            listOf(model) + model.children.flatMap { flatten(it) }
    }
}
