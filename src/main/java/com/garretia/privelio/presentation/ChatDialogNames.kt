package com.garretia.privelio.presentation

/** The older chat screen's names of the chat's bottom-sheet dialogs. */
typealias MessageActionDialog = ChoiceDialog

typealias AttachBottomSheetDialog = ChoiceFileDialog
