/*
 * Turns translation responses into one flat list of rules for a given country. Each translation
 * yields up to two rules, in this order: a title rule built with true and a description rule built
 * with false. The lists from each translation are joined in input order.
 */
package com.melvorix.onexnews.mapper

import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.data.entity.translation.Href
import com.melvorix.onexnews.data.entity.translation.Translation

class BannerMapper {

    fun mapRules(response: List<Translation>, countryId: String): List<Rule> {
        // Null entries are dropped before flattening, so a null in the response produces no rules.
        val translationResponse = response.filterNotNull().flatMap { Translation.flatten(it) }
        val mutableListOf = mutableListOf<List<Rule>>()

        for (translation in translationResponse) {
            val href = translation.href
            val textDescriptionLocalized = translation.textDescriptionLocalized
            val textDescription = translation.textDescription
            val title = translation.title

            // Without a usable link, the translation image becomes the link's img, or an empty
            // string when there is no image.
            val textHref = if (href != null && !href.isEmpty()) href
            else Href(img = translation.image ?: "")

            // Country-specific description first, the default one otherwise
            val description = if (!textDescriptionLocalized.isNullOrEmpty()) {
                textDescriptionLocalized["loc_$countryId"] ?: textDescription
            } else {
                textDescription
            } ?: ""

            // Whether a description rule exists depends on the default description and the link,
            // not on the localized text. For example, with title "T", no description and link h,
            // the result is Rule(true, "T", Href()) followed by Rule(false, "", h).
            val descriptionRule =
                if (textDescription.isNullOrEmpty() && textHref.isEmpty()) null
                else Rule(false, description, textHref)

            // The link stays on the description rule when there is one
            val titleRule =
                if (!title.isNullOrEmpty()) Rule(
                    true,
                    title,
                    if (descriptionRule != null) Href() else textHref
                ) else null

            listOf(titleRule, descriptionRule)
                .filterNotNull()
                .let(mutableListOf::add)
        }

        return mutableListOf.flatten()
    }
}
