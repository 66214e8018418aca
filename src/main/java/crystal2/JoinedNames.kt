package crystal2

// The win combination the crystal screens (status list, field, adapter) show: the round model's
// winCombos element.
typealias CrystalWinCombo = CrystalWinComboModel
