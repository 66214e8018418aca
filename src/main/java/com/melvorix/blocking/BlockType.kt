package com.melvorix.blocking

/** The block a screen shows, as the older start presenter names [State]. */
typealias BlockType = State

/** The same block, as the older start screens name it. */
typealias BlockingState = State
