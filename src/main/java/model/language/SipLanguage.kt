/*
 * Java-serializable language entry. current stays false unless a caller sets it.
 */
package model.language

import java.io.Serializable

data class SipLanguage(
    val languageId: Int,
    val languageName: String,
    val webLanguageName: String,
    val current: Boolean = false,
) : Serializable
