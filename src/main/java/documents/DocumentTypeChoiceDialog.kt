package documents

import org.melvorix.slots.profile.main.profile_edit.choose_document.ChooseDocumentDialog

/** The older profile form's name for its document type dialog (show(manager, types, callback)). */
typealias DocumentTypeChoiceDialog = ChooseDocumentDialog
