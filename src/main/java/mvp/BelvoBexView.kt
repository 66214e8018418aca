package mvp

import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame

/**
 * The jungle game's activity (BelvoBexActivity) under the names it implements; each one shows the
 * command of features BelvoBexView (the view BelvoBexPresenter drives, first-commit
 * BelvoBexView$$State) named beside it. showDialog (the leave confirmation) is the screen's own.
 */
interface BelvoBexView : com.melvorix.torsaria.features.belvobex.BelvoBexView {
    fun showCharacteristics(animalCharacteristics: List<BelvoBexAnimalElement>, colorCharacteristics: List<BelvoBexColorElement>)
    fun showFirstScreen()
    fun showLoseScreen(betSum: String, currencySymbol: String)
    fun showWinScreen(sumWin: String, bonusWinSum: String, isAlreadyPlayed: Boolean, currencySymbol: String)
    fun hideResultScreens()
    fun showSpinResult(spinResult: BelvoBexCreateGame, selectedAnimal: BelvoBexAnimalType, selectedColor: BelvoBexColorType, coef: String)
    fun showDialog()
    fun showZenviTra(animal: BelvoBexAnimalType)
    fun setBonusActive(isActive: Boolean)

    override fun showStartScreen() = showFirstScreen()
    override fun showLoseFinishDialog(title: String, message: String) = showLoseScreen(title, message)

    /** closable = the bonus round is offered; the screen hides its button once it was played. */
    override fun showWinFinishDialog(title: String, message: String, closable: Boolean, footer: String) =
        showWinScreen(title, message, !closable, footer)
    override fun showSelectedCard(animalType: BelvoBexAnimalType) = showZenviTra(animalType)
    override fun setActiveBonus(active: Boolean) = setBonusActive(active)
    override fun showCharacterCharacteristicChoose(animals: List<BelvoBexAnimalElement>, colors: List<BelvoBexColorElement>) =
        showCharacteristics(animals, colors)
    override fun hideFinishScreen() = hideResultScreens()
    override fun showRouletteScreen(game: BelvoBexCreateGame, animalType: BelvoBexAnimalType, colorType: BelvoBexColorType, roundInfo: String) =
        showSpinResult(game, animalType, colorType, roundInfo)
}
