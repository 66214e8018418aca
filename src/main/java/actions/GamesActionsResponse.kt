package actions

/** The name TorsaRiaApi gives the actions reply. */
typealias GamesActionsResponse = ActionsResponse
