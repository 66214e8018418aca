/*
 * Shows an alert dialog that lists document types and reports the picked one through a callback.
 * Open it only through show(), the one place that fills the list and callback before the fragment
 * is shown. onPrepareResume then builds the recycler from them, and a tap on a row calls the
 * callback and closes the dialog.
 */
package app.documenttype

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import kotlinx.android.synthetic.main.dialog_document.*
import kotlinx.android.synthetic.main.dialog_document.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog

class DocumentTypeDialog : BaseAlertDialog() {

    private var documentTypes: List<DocumentType> = emptyList()
    private lateinit var callback: ((DocumentType) -> Unit)

    override val layoutRes: Int get() = R.layout.dialog_document

    override fun onPrepareResume() {
        setNegativeButton(cancel)

        // A dialog recreated by the system comes back with an empty list and an uninitialized
        // callback, so it closes itself instead of reaching the callback.
        if (documentTypes.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        view!!.recycler.layoutManager = LinearLayoutManager(activity)
        // The callback runs before the dismiss, so the choice is delivered even if the fragment
        // state is already saved.
        view!!.recycler.adapter = DocumentTypeAdapter(documentTypes) {
            callback.invoke(it)
            dismissAllowingStateLoss()
        }
    }

    override val titleRes: Int get() = R.string.document_type

    override val negativeButtonTextRes: Int get() = R.string.cancel

    override fun onNegativeClick() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(
            manager: FragmentManager,
            documentTypes: List<DocumentType>,
            callback: ((DocumentType) -> Unit)
        ) {
            val dialog = DocumentTypeDialog().also {
                it.documentTypes = documentTypes
                it.callback = callback
            }
            dialog.show(manager, DocumentTypeDialog::class.java.simpleName)
        }
    }
}
