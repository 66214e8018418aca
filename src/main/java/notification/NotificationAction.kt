package notification

/** What the user did with a mailing push, as the games start screen names app.action.ActionType. */
typealias NotificationAction = app.action.ActionType
