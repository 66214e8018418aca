package org.melvorix.slots.account.support.chat.privelio.presenters

import app.chat.message.ChatMessageItem

/** An item's date in seconds: the chat list orders its items by this position. */
val ChatMessageItem.date: Int
    get() = position
