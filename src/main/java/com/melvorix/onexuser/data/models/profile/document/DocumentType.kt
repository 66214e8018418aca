package com.melvorix.onexuser.data.models.profile.document

class DocumentType(val id: Int, val title: String, minAge: Int) {

    /**
     * A null title becomes an empty string, so title is never null.
     */
    constructor(value: DocumentTypesResponse) : this(value.id, value.title ?: "", value.minAge)

    // Same value as the title, exposed as display text
    val text: String
        get() = title

}
