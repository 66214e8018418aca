package adapters

/** The older chat screen's names of the chat list and the attachment pager adapters. */
typealias ChatAdapter = chatui.ChatMessagesAdapter

typealias ImagePagerAdapter = chatui.ImagePagerAdapter
