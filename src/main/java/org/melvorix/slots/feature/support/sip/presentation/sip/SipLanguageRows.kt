package org.melvorix.slots.feature.support.sip.presentation.sip

import model.language.SipLanguage
import org.melvorix.slots.account.support.voicechat.dialog.LanguageBottomDialog
import org.melvorix.client1.sip.data.SipLanguage as SipLanguageRow

/**
 * The language picker lists client1 rows; the call screen holds model.language languages (same
 * fields). The picked row is handed back as the screen's own language of that id.
 */
fun LanguageBottomDialog.Companion.newInstance(
    list: List<SipLanguage>,
    action: (SipLanguage) -> Unit,
): LanguageBottomDialog =
    LanguageBottomDialog.newInstance(
        list.map { SipLanguageRow(it.languageId, it.languageName, it.webLanguageName, it.current) }
    ) { row -> list.firstOrNull { it.languageId == row.languageId }?.let(action) }
