/*
 * Wraps a game-state store and a records reader into one facade that the game screens use for bet
 * amounts, limits, flags and bonus checks. Most reads and writes pass straight through to
 * gamesRepository. Commands go through sendCommand, which runs dispatchCommand's side effects and
 * then stores the command with setPhase. Those side effects often send further commands, so one
 * command can cascade: GameFinishedCommand may lead to Cancel, then ChangeBonusCommand, then
 * AutoSpinValueCommand. Bet limits load through betLimitsStream and are stored before StartGame is
 * sent, and events come back through getEvents as an Observable or a Flow.
 */
package app.bet2

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applyObservableSchedulers
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.defaultString
import currency.CurrencyInteractor
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import catalog.Game
import gameplay.GameState
import gameplay.GameStateReader
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import app.balance.BalanceManager
import app.luckywheel.model.BonusType as BonusKind
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own apart from invalidBets. Every other property getter reads the
 * repository again on each access, so values are never cached here.
 */
class GamesInteractor(private val userManager: TokenManager,private val gamesRepository: GameState,private val ixteBexRepository: GameStateReader,private val currencyInteractor: CurrencyInteractor,private val screenBalanceInteractor: BalanceManager,private val getPromoItemsSingleUseCase: SortedGameTypesProvider) {

    companion object

    /**
     * Each access builds a new Single, and nothing loads until it is subscribed. On success the
     * GAMES balance's limits are stored, and the commands in onBetLimitsLoaded are sent before the
     * subscriber receives the limits.
     */
    val betLimitsStream: Single<BetLimits> get() = screenBalanceInteractor.getBalance(BalanceType.GAMES).flatMap { loadBetLimits(it) }
    val commandFlowObservable: Observable<GameCommand> get() = gamesRepository.getEvents()
    /**
     * Applies the schedulers before the Flow conversion, and each collection subscribes to
     * getEvents again.
     */
    val commandFlow: Flow<GameCommand> get()= commandFlowObservable.applyObservableSchedulers().asFlow()

    val balance: Balance? get() = gamesRepository.getStake()
    val betLimitsRange: Balance? get()= gamesRepository.getCurrency()

    val bonusAmount:AutoSpinAmount get() = gamesRepository.getBetMode()
    val roundCount: Int get() = gamesRepository.getMultiplier()
    val availableBalance: Double get() = gamesRepository.getRtp()
    val gameSettings: Bonus get() = gamesRepository.getEvent()
    val currencySymbol: String get() = gamesRepository.getRoundId()
    // The games' quick bets, bet settings and checks take maxBet as the lower limit and minBet as the upper one.
    val minBet: Double get() = gamesRepository.getRule().maxLimit
    val maxBet: Double get() = gamesRepository.getRule().minLimit

    /** Bet types whose stored amount is outside the limits; filled and cleared by the bet settings screen. */
    val invalidBets: MutableSet<BetType> = mutableSetOf()

    val winAmount:Double get() = gamesRepository.getBalance()
    val betTypes:List<BetType> get() = gamesRepository.getHistory()
    val gameType: GameType get() = gamesRepository.getType()

    /**
     * Defaults are multiples of maxBet, which reads the rule's minLimit. For example, a minLimit
     * of 10 gives 10, 20 and 50 for FIRST, SECOND and THIRD.
     */
    fun getBetAmountForType(type: BetType): Double {
        return when (type) {
            BetType.FIRST -> maxBet
            BetType.SECOND -> maxBet * 2
            BetType.THIRD -> maxBet * 5
        }
    }

    /**
     * The stored amount is keyed by the current balance id, or by -1 when there is no balance. A
     * stored 0.0 counts as unset, so with a maxBet of 10 an unset SECOND returns 20.
     */
    fun getWinAmountForType(type: BetType): Double {
        val amount = when (type) {
            BetType.FIRST -> gamesRepository.getBet(balance?.id ?: -1)
            BetType.SECOND -> gamesRepository.getPayout(balance?.id ?: -1)
            BetType.THIRD -> gamesRepository.getJackpot(balance?.id ?: -1)
        }
        return if (amount != 0.0) amount else getBetAmountForType(type)
    }

    /**
     * The flag is true when the game is not loaded yet, or when the stored symbol differs from the
     * active item's currency symbol.
     */
    fun sendBonusState() {
        val isAvailable = !isGameLoaded() || isBalanceCurrencyChanged()
        sendCommand(BetCommand.ShowReplayButton(isAvailable))
    }

    /**
     * Uses currency id 0 when no balance is stored, and returns that currency's round value.
     */
    suspend fun getMantissa():Int{
        val id = balance?.currencyId?:0L
        return currencyInteractor.getCurrency(id).await().round
    }

    suspend fun isGameBonusAllowed():Boolean{
        val currentAccountId = gamesRepository.getLevel()
        return fetchGameState(currentAccountId).isGameBonusAllowed
    }

    suspend fun isBonusAccountAllowedForCurrentGame(): Boolean {
        return fetchGameState(gamesRepository.getLevel()).isBonusAccountAllowed()
    }

    suspend fun isBonusAllowedForAccount(): Boolean {
        val currentAccountId = gamesRepository.getLevel()
        return isBonusesAllowedForCurrentAccount(currentAccountId)
    }

    /**
     * Because && binds tighter than ||, a game that allows bonuses on a balance that has a bonus
     * still returns false, unless the balance's own isBonusAllowed is true.
     */
    suspend fun isBonusesAllowedForCurrentAccount(accountId: Int): Boolean {
        val bonusesAllowed = fetchGameState(accountId).isBonusesAllowed
        val bonusAllowedForBalance = balance?.isBonusAllowed ?: false
        val hasBonus = hasBonusBalance()
        // allowed when the game allows bonuses on a non-bonus balance, or the balance itself allows them
        return bonusesAllowed && !hasBonus || bonusAllowedForBalance
    }

    fun isFastMode():Boolean{
        return gamesRepository.isPaused()
    }

    fun reset(){
        gamesRepository.clear()
    }

    fun resetGameState(){
        gamesRepository.resetGameState()
    }

    fun isGameStarted():Boolean{
        return gamesRepository.isVerified()
    }

    fun setStartedFlag(b:Boolean){
        gamesRepository.setVisible(b)
    }

    fun setBonusFlag(b:Boolean){
        gamesRepository.setWaiting(b)
    }

    fun setTimerFlag(b:Boolean){
        gamesRepository.setReady(b)
    }

    fun isFreeSpinAvailable():Boolean{
        return gamesRepository.isActive()
    }

    fun isGameLoaded():Boolean{
        return gamesRepository.isOpen()
    }

    fun hasBonusBalance():Boolean{
        return balance?.hasBonus == true
    }

    fun setCurrencySymbol(currencySymbol:String){
        gamesRepository.setRoundId(currencySymbol)
    }

    fun isAutoPlayEnabled():Boolean{
        return gamesRepository.isAutoPlay()
    }

    fun isCardsOpened():Boolean{
        return gamesRepository.isSelected()
    }

    /**
     * When i is null, the count is the first entry of getChips, and first() throws on an empty
     * list. The loaded list is sorted by ascending bonusId before it is emitted.
     */
    fun getBonuses(refresh: Boolean = true,i: Int?=null): Single<List<Bonus>> {
        return userManager.withTokenSingle {
            val count = i?:gamesRepository.getChips().first()
            gamesRepository.loadHistory(it,count,refresh).map {
            sortBonuses(it)
        } }
    }

    fun setRoundCount(n:Int){
        gamesRepository.setLevel(n)
    }

    fun isFinished():Boolean{
        return gamesRepository.isRunning()
    }

    private fun sortBonuses(bonuses: List<Bonus>): List<Bonus> {
        return bonuses.sortedBy { it.bonusId }
    }

    fun isBonusActivated():Boolean{
        return gamesRepository.isLoading()
    }

    fun setBonusEnabled(b:Boolean){
        gamesRepository.setLocked(b)
    }

    fun setBonusActive(b:Boolean){
        gamesRepository.setHistoryVisible(b)
    }

    fun isPlaying():Boolean{
        return gamesRepository.isFinished()
    }

    fun setCheckFlag(b:Boolean){
        gamesRepository.setSelected(b)
    }

    fun setFinishedFlag(b:Boolean){
        gamesRepository.setDisabled(b)
    }

    fun setFreeSpinMode(b:Boolean){
      gamesRepository.setConfirmed(b)
    }

    fun setLocked(b:Boolean){
        gamesRepository.setVisibleState(b)
    }

    /**
     * Flips the flag that isCardsOpened reads, through the same setter that setCheckFlag uses.
     */
    fun toggleAutoSpin(){
        gamesRepository.setSelected(!isCardsOpened() )
    }

    /**
     * Suspends until the repository returns the Game for the given id. Most callers pass getLevel
     * as that id.
     */
    suspend fun fetchGameState(i: Int): Game {
        return gamesRepository.awaitRoundResult(i)
    }

    fun setSoundEnabled(b:Boolean){
        gamesRepository.setHighlighted(b)
    }

    suspend fun getGameName():String{
       return fetchGameState(gamesRepository.getLevel()).gameName
    }

    fun setBonusMode(b:Boolean){
        gamesRepository.setEnabled(b)
    }

    fun isBonusMode():Boolean{
        return gamesRepository.isDone()
    }

    /**
     * The amount is stored before AutoSpinValueCommand is sent. AutoSpinValueCommand is not a
     * restricted command, so it is always dispatched.
     */
    fun setBonusAmount(amount: AutoSpinAmount) {
        gamesRepository.setBetModeDefault(amount)
        sendCommand(BetCommand.AutoSpinValueCommand(amount))
    }

    /**
     * Writes the value under the current balance id, or under -1 when there is no balance, so each
     * balance keeps its own three amounts.
     */
    private fun handleBetCommand(command: BetCommand.FastBetChangeCommand) {
        when(command.betType){
            BetType.FIRST -> gamesRepository.setBalance(command.value,balance?.id?:-1)
            BetType.SECOND -> gamesRepository.setPayout(command.value,balance?.id?:-1)
            BetType.THIRD -> gamesRepository.setJackpot(command.value,balance?.id?:-1)
        }
    }

    /**
     * Writes the same value both to the repository's minBet property and through setMaxBet.
     */
    fun updateBalance(newBalance: Double) {
        setWinAmountValue(newBalance)
        gamesRepository.setMaxBet(newBalance)
    }

    fun setGameType(gameType: GameType){
        gamesRepository.setType(gameType)
    }

    /**
     * Passes the balance id and the current level with the token and user id. doOnSuccess runs
     * only on success, so a failed load leaves the stored rule and flags unchanged.
     */
    private fun loadBetLimits(balance: Balance): Single<BetLimits> {
        return userManager.withUserIdSingle { token, userId ->
            ixteBexRepository.loadRecords(token, userId, balance.id, gamesRepository.getLevel()) }.doOnSuccess {
                onBetLimitsLoaded(balance, it)
        }
    }

    /**
     * On the first load, the balance's currency symbol is stored and Undo is sent. The rule is
     * stored before StartGame, so handlers that react to StartGame already see the new limits.
     */
    private fun onBetLimitsLoaded(balance: Balance, betLimits: BetLimits) {
        if (!isGameLoaded()) {
            setCurrencySymbol(balance.currencySymbol)
            sendCommand(BetCommand.Undo)
        }
        gamesRepository.setRule(betLimits)
        sendCommand(BetCommand.StartGame)
        setBonusEnabled(true)
    }

    fun setActiveItem(activeItem: Balance) {
        gamesRepository.setCurrency(activeItem)
    }

    /**
     * These three commands are dropped by sendCommand while isGameLoading is false.
     */
    private fun isRestrictedCommand(command: GameCommand): Boolean {
        return command is BetCommand.ClearBets || command is BetCommand.BetSetCommand || command is BetCommand.Resume
    }

    /**
     * Does nothing until the game is loaded. After that, Refresh is sent only when the currency
     * changed, but bonus mode is set in both cases.
     */
    private fun checkBonusReset() {
        if (isGameLoaded()) {
            if (isBalanceCurrencyChanged()) {
                sendCommand(BetCommand.Refresh)
            }
            setBonusMode(true)
        }
    }

    /**
     * When no active item is stored, the stored symbol is compared against String.defaultString().
     */
    private fun isBalanceCurrencyChanged(): Boolean {
        return currencySymbol != (betLimitsRange?.currencySymbol ?: String.defaultString() )
    }

    fun processState():GameStatus{
        return gamesRepository.getStatus()
    }

    /**
     * Bonus activity is computed before the status becomes FINISHED. When the game is not started,
     * only the status changes.
     */
    private fun onBetFinished(command: BetCommand.GameFinishedCommand) {
        setBonusActive(isGameStarted() && gamesRepository.getMultiplier() > 1 && isGameLoading())
        gamesRepository.setStatus(GameStatus.FINISHED)
        if (!isGameStarted())  return
        startBetTimer(command)
    }

    private fun startBetTimer(command: BetCommand.GameFinishedCommand) {
        // Cancels when the multiplier is 1 and the game is verified, or when checkBetValidity
        // reports either money shortage. The check is called with availableBalance as the bet and
        // newBalance as the money, and the second call runs only if the first result is not
        // NOT_ENOUGH_MONEY.
        if (gamesRepository.getMultiplier() == 1 && gamesRepository.isVerified() || BetCheckResult.NOT_ENOUGH_MONEY == checkBetValidity(availableBalance,command.newBalance) || BetCheckResult.BONUS_NOT_ENOUGH_MONEY == checkBetValidity(availableBalance,command.newBalance)) {
            // Cancel dispatches to updateGameState. The bet mode is then restored, which sends
            // AutoSpinValueCommand.
            sendCommand(BetCommand.Cancel)
            setBonusActive(false)
            setBonusAmount(bonusAmount)
        } else {
            gamesRepository.startRound()
            sendCommand(BetCommand.AutoSpinGameFinished(command.winAmount, command.draw, command.currencySymbol))
            // After two seconds, on the timer's default scheduler, onBetTimerTick decides between
            // clearing bets and collapsing. The subscription is not kept.
            Single.timer(2, TimeUnit.SECONDS).subscribe({ onBetTimerTick(it) }, Throwable::printStackTrace)
        }
    }

    fun isGameLoading():Boolean{
        return gamesRepository.isEnabledState()
    }
    /**
     * While loading, ClearBets passes the restriction in sendCommand. Otherwise Collapse leads to
     * resetGame.
     */
    private fun onBetTimerTick(l: Long) {
        if (isGameLoading()) {
            sendCommand(BetCommand.ClearBets)
        } else {
            sendCommand(BetCommand.Collapse)
        }
    }

    /**
     * A non-default bonus is replaced with Bonus.empty() through handleBalanceInfo. The sound flag
     * becomes the inverse of the started flag.
     */
    private fun updateGameState() {
        if (!gameSettings.isDefault) {
            sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
        }
        gamesRepository.setSound(!isGameStarted())
    }

    /**
     * Runs checkBonusReset first, so Refresh can be sent before the status returns to DEFAULT. It
     * then zeroes the max bet and restores the bet mode from bonusAmount. Bonus activity stays on
     * only for a free game that is both started and loading.
     */
    private fun resetGame() {
        checkBonusReset()
        gamesRepository.setStatus(GameStatus.DEFAULT)
        gamesRepository.setMaxBet(0.0)
        gamesRepository.setBetMode(bonusAmount)
        setBonusActive(isFreeGame() && isGameStarted() && isGameLoading() )
    }

    fun isFreeGame():Boolean{
        return gamesRepository.isWon()
    }

    /**
     * Cancel is sent while the old bonus is still stored, so updateGameState inspects the previous
     * bonus. From FINISHED, ResetWithBonusCommand runs resetGame and sets the status to DEFAULT
     * before the new bonus is stored on the last line.
     */
    private fun handleBalanceInfo(command: BetCommand.ChangeBonusCommand) {
        if (isGameStarted()&& processState() == GameStatus.DEFAULT && !command.bonus.isDefault) {
            sendCommand(BetCommand.Cancel)
        }
        if (processState() == GameStatus.FINISHED && !command.bonus.isDefault ) {
            setWinAmountValue(maxBet)
            sendCommand(BetCommand.ResetWithBonusCommand(command.bonus))
        }
        setBonus(command.bonus)
    }

    fun setBonus(bonus: Bonus) {
        gamesRepository.setEvent(bonus)
    }

    fun setWinAmountValue(amount: Double) {
        gamesRepository.minBet = amount
    }

    fun setBetMode(isAutoSpinEnabled: Boolean) {
        gamesRepository.setAutoPlay(isAutoSpinEnabled)
    }

    fun setBalance(balance: Balance) {
        gamesRepository.setStake(balance)
    }

    /**
     * Reads as (isBonus and not connected) or isSportBonus, so a sport bonus is accepted whatever
     * the connection flag is.
     */
    fun canUseBonus(balance: Balance): Boolean {
        return balance.bonusType.isBonus && !isBonusAvailable() || balance.bonusType.isSportBonus
    }

    private fun isBonusAvailable(): Boolean {
        return gamesRepository.isConnected()
    }


    /**
     * True when the bet is at most minBet, which reads the rule's maxLimit. With a maxLimit of
     * 100, a bet of 150 gives false.
     */
    private fun isBetAboveMinimum(bet: Double): Boolean {
        return minBet >= bet
    }

    /**
     * A FREE_BET bonus, compared by identity, always counts as enough money, whatever the amounts
     * are.
     */
    private fun isEnoughMoney(bet: Double, money: Double): Boolean {
        return gameSettings.bonusType === BonusKind.FREE_BET || bet <= money
    }

    private fun isBonusCurrencyActive(): Boolean {
        return gamesRepository.getStake()?.bonusType?.isBonus == true
    }
    private fun isBonusInsufficient(bet: Double, money: Double): Boolean {
        return !isEnoughMoney(bet, money) && isBonusAvailable() && isBonusCurrencyActive()
    }
    /**
     * The limit check comes first, then the bonus shortage, then the plain shortage. With a
     * maxLimit of 100, a bet of 50 and money of 20, a connected store with a bonus stake gives
     * BONUS_NOT_ENOUGH_MONEY, and without the bonus stake it gives NOT_ENOUGH_MONEY.
     */
    fun checkBetValidity(bet: Double, money: Double): BetCheckResult {
        return when {
            !isBetAboveMinimum(bet) -> BetCheckResult.EXCEEDS_BET_LIMITS
            isBonusInsufficient(bet, money) -> BetCheckResult.BONUS_NOT_ENOUGH_MONEY
            !isEnoughMoney(bet, money) -> BetCheckResult.NOT_ENOUGH_MONEY
            else -> BetCheckResult.VALID
        }
    }
    /**
     * A non-empty ServerException message takes priority over every other case. Any other
     * throwable that is not a GamesServerException clears the bonus and then collapses the game.
     */
    fun handleError(throwable: Throwable) {
        val errorMessage = (throwable as? ServerException)?.message ?: ""
        when {
            errorMessage.isNotEmpty() -> {
                sendCommand(BetCommand.ShowErrorDialogCommand(errorMessage))
            }

            throwable is GamesServerException && throwable.errorCode == GamesErrorsCode.InsufficientFunds -> {
                sendCommand(BetCommand.HideBetPanel)
            }

            throwable is GamesServerException -> {
                sendCommand(BetCommand.ShowErrorDialogCommand(throwable.message))
            }

            else -> {
                sendCommand(BetCommand.ChangeBonusCommand(Bonus.empty()))
                sendCommand(BetCommand.Collapse)
            }
        }
    }

    enum class BetCheckResult {
        VALID,
        NOT_ENOUGH_MONEY,
        EXCEEDS_BET_LIMITS,
        BONUS_NOT_ENOUGH_MONEY
    }

    /**
     * Returns false only when a restricted command is dropped. dispatchCommand runs before
     * setPhase, so any commands sent inside its side effects are stored before the outer command,
     * and the outer command is the last one stored.
     */
    fun sendCommand(command: GameCommand):Boolean {
        if (!isGameLoading()&&isRestrictedCommand(command)) return false
        gamesRepository.setPhase(dispatchCommand(command))
        return true
    }

    /**
     * The running flag is stored first. When running, DEFAULT collapses and IN_PROCCESS sends
     * ResetGame. When stopped, the visible state is set before ShowGameOver is sent.
     */
    fun onGameProcessChanged(running: Boolean) {
        gamesRepository.setAnimated(running)
        if (running) {
            when (processState()) {
                GameStatus.DEFAULT -> sendCommand(BetCommand.Collapse)
                GameStatus.IN_PROCCESS -> sendCommand(BetCommand.ResetGame)
                else -> Unit
            }
        } else if (!running) {
            gamesRepository.setVisibleState(true)
            sendCommand(BetCommand.ShowGameOver)
        }
    }

    /**
     * ResetGame and HideLoader both mark the process as in progress and turn bonus activity on,
     * while panel, dialog and loader commands turn it off. Commands that are not listed change
     * nothing and are only stored by sendCommand.
     */
    private fun dispatchCommand(command: GameCommand): GameCommand {
        when (command) {
            is BetCommand.ChangeAccountCommand -> {
                setActiveItem(command.balance)
            }
            is BetCommand.FastBetChangeCommand -> {
                handleBetCommand(command)
            }

            is BetCommand.ResetGame -> {
                gamesRepository.setStatus(GameStatus.IN_PROCCESS)
                setBonusActive(true)
            }

            is BetCommand.Collapse, is BetCommand.ResetWithBonusCommand -> {
                resetGame()
            }

            is BetCommand.ChangeBonusCommand -> {
                handleBalanceInfo(command)
            }

            is BetCommand.Cancel -> {
                updateGameState()
            }

            is BetCommand.GameFinishedCommand -> {
                onBetFinished(command)
            }

            is BetCommand.BetSetCommand -> {
                updateBalance(command.betSum)
            }

            is BetCommand.HideLoader -> {
                gamesRepository.setStatus(GameStatus.IN_PROCCESS)
                setBonusActive(true)
            }

            is BetCommand.HideBetPanel, is BetCommand.Close, is BetCommand.Expand,is BetCommand.ShowErrorDialogCommand,is BetCommand.ShowLoader-> {
                setBonusActive(false)
            }

            else -> Unit
        }
        return command
    }

    /*
     * The getter-call names the game screens use for the values above (JVM names kept apart from
     * the properties' own getters).
     */
    @JvmName("gameSettingsValue") fun getGameSettings(): Bonus = gameSettings
    @JvmName("bonusValue") fun getBonus(): Bonus = gameSettings
    @JvmName("availableBalanceValue") fun getAvailableBalance(): Double = availableBalance
    @JvmName("processStateValue") fun getProcessState(): GameStatus = processState()
    /**
     * Unlike the nullable balance property, this throws BalanceNotExistException with -1 when no
     * stake is stored.
     */
    @JvmName("balanceValue") fun getBalance(): Balance = gamesRepository.getStake() ?: throw com.melvorix.onexuser.domain.exceptions.BalanceNotExistException(-1L)
    @JvmName("currencySymbolValue") fun getCurrencySymbol(): String = currencySymbol
    @JvmName("maxBetValue") fun getMaxBet(): Double = maxBet
    @JvmName("commandFlowObservableValue") fun getCommandFlowObservable(): Observable<GameCommand> = commandFlowObservable
    /**
     * Returns the raw events without the schedulers that commandFlow applies.
     */
    fun observeCommand(): Observable<GameCommand> = commandFlowObservable
    @JvmName("gameTypeValue") fun getGameType(): GameType = gameType
}
