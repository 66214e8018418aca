package app.dailyquest

// The quest screens and mappers name these models by shorter names; each is the model of this
// package under another name, so the names are joined to it.

typealias DailyQuestAdapterItem = DailyQuestAdapterItemModel
typealias DailyQuest = DailyQuestModel
typealias QuestItem = DailyQuestItemModel
