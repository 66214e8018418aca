package app.mvp

/**
 * The base MVP view of the current game screens (progress and error display): the same contract
 * as WelmeTecMvpView.
 */
typealias BaseView = welmetec.WelmeTecMvpView
