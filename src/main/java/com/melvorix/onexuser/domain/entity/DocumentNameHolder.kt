package com.melvorix.onexuser.domain.entity

/**
 * Something that shows under a document name (the older profile form's document type rows).
 */
interface DocumentNameHolder {
    val documentName: String
}
