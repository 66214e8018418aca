package games

/**
 * The game action body (VU choice, AN step, CE position, GI game id, LG, WH) under the name the
 * game services and repositories use; the same class as BaseActionRequest.
 */
typealias ChoiceStepRequest = com.drarorix.gamesmodel.common.models.base.BaseActionRequest
