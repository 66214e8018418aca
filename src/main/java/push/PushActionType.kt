package push

/** What the user did with a mailing push, as the older start screen names app.action.ActionType. */
typealias PushActionType = app.action.ActionType
