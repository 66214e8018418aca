package restorefields

/** The older name of the restore form field key (FilledAccountsResult.FieldResult.key). */
typealias FieldType = forms.FormFieldKey
