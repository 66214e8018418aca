package push

/**
 * The push token source the support chat reads (getPushToken): the app's push token interactor.
 */
typealias PushTokenInteractor = app.inject.presenters.PushTokenInteractor
