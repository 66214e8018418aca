package faq

/**
 * One FAQ entry of the support screens. highlights are character indexes of text to colour (the
 * matches of searchQuery); subs are the entry's nested entries; id names its answer (answers/{id}).
 */
data class FaqItem(
    val title: String = "",
    val text: String = "",
    val subs: List<FaqItem> = emptyList(),
    val highlights: List<Int> = emptyList(),
    val searchQuery: String = "",
    val id: String = "",
)
