/*
 * Converts a TranslationEntity tree into a TranslationModel tree, replacing nulls with empty
 * values and delegating links to HrefModelMapper.
 */
package banners

import com.garretia.data.info.banners.entity.translation.HrefEntity
import com.garretia.data.info.banners.entity.translation.TranslationEntity
import translation.TranslationModel

class TranslationMapper constructor(
        private val hrefModelMapper: HrefModelMapper
    ) {

    /**
     * Children are mapped by recursion, so the model tree has the same depth as the entity tree. A
     * null href is mapped from a default HrefEntity, so every model gets a link object.
     */
    fun map(translation: TranslationEntity): TranslationModel {
        return TranslationModel(
            translation.id ?: "",
            translation.title ?: "",
            translation.localizedTexts ?: mapOf(),
            translation.key ?: "",
            translation.text ?: "",
            hrefModelMapper.map(translation.href ?: HrefEntity()),
            translation.children?.map { map(it) } ?: listOf(),
        )
    }
}
