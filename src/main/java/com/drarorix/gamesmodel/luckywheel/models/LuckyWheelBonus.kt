package com.drarorix.gamesmodel.luckywheel.models

/**
 * The games' lucky wheel bonus is one class with the one the server responses carry
 * (ID "BID"/"BNID", type "BNTID"/"BT"/"BNTP", description "BNC"/"BC", game "GID", enabled "E",
 * count "CNT"); its empty placeholder EMPTY and isEmpty() stand there too.
 */
typealias LuckyWheelBonus = org.melvorix.core.data.LuckyWheelBonus
