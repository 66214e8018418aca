package daily.tournament.domain

/** The winners of one day (see model.ChatItem). */
typealias ChatItem = model.ChatItem
