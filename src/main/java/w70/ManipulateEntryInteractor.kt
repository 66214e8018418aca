package w70

/** The older import names of the phone change interactor and its answer types store. */
typealias ManipulateEntryInteractor = org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor

typealias AnswerTypesDataStore = org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore
