/*
 * Shows a list dialog of document types and reports the one the user picks. Callers go through
 * show(), which sets the list and the callback before showing the dialog. Picking a row runs the
 * callback and then closes the dialog; cancel only closes it.
 */
package org.melvorix.slots.profile.main.profile_edit.choose_document

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import kotlinx.android.synthetic.main.dialog_document.*
import kotlinx.android.synthetic.main.dialog_document.view.*
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.BaseDialog

class ChooseDocumentDialog : BaseDialog() {

    private var documentTypes: List<DocumentType> = emptyList()
    private lateinit var callback: (DocumentType) -> Unit

    override fun getLayoutId() = R.layout.dialog_document

    override fun getTitleRes() = R.string.document_type

    override fun getNegativeButtonTextRes() = R.string.cancel

    override fun onPreResume() {
        setNegativeButton(cancel)
        // Both fields live only in memory, so a dialog rebuilt by the fragment manager has an
        // empty list and no callback. Closing here avoids showing an empty list and reading the
        // unset callback.
        if (documentTypes.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        view!!.recycler.layoutManager = LinearLayoutManager(activity)
        view!!.recycler.adapter = ChooseDocumentAdapter(documentTypes) { documentType ->
            callback(documentType)
            // State loss is allowed so a click that lands after state saving does not throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onNegativeButtonClick() = dismiss()

    companion object {
        fun show(
            manager: FragmentManager,
            documentTypes: List<DocumentType>,
            callback: (DocumentType) -> Unit
        ) {
            // The fields must be set before show(), because onPreResume reads them.
            val sportTypeDialog = ChooseDocumentDialog()
            sportTypeDialog.documentTypes = documentTypes
            sportTypeDialog.callback = callback
            sportTypeDialog.show(manager, ChooseDocumentDialog::class.java.simpleName)
        }
    }
}
