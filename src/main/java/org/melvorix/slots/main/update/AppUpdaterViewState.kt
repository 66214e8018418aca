/*
 * Records each AppUpdaterView call as a Moxy ViewCommand and applies it to the attached views.
 * Most commands use AddToEndSingleStrategy, which keeps only the newest command per tag, so a
 * recreated screen gets the latest progress, rules, URLs and file info again. install and
 * showError use OneExecutionStateStrategy and run only once. When no view is attached, each method
 * returns before afterApply, leaving the command queued for the next attach.
 */
package org.melvorix.slots.main.update

import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class AppUpdaterViewState : MvpViewState<AppUpdaterView>(), AppUpdaterView {
    /**
     * Tagged showWaitDialog. Under AddToEndSingleStrategy, calling showProgress(true) and then
     * showProgress(false) while detached leaves only the false command, so a returning view hides
     * the progress.
     */
    class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<AppUpdaterView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.showProgress(visible)
    }

    override fun showProgress(visible: Boolean) {
        ShowWaitDialogCommand(visible).apply {
            viewCommands.beforeApply(this)
            // Since apply is inline, this return exits showProgress and afterApply is skipped; the
            // command remains in viewCommands and is replayed when a view attaches.
            if (hasNotView()) return
            for (view in views) view.showProgress(visible)
            viewCommands.afterApply(this)
        }
    }

    class ShowLoadErrorCommand :
        ViewCommand<AppUpdaterView>("showLoadError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.showLoadError()
    }

    /**
     * The load error stays queued until another showLoadError replaces it, so a recreated screen
     * still shows it.
     */
    override fun showLoadError() {
        ShowLoadErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.showLoadError()
            viewCommands.afterApply(this)
        }
    }

    /**
     * install runs once, so a view that reattaches does not launch installation again.
     */
    class InstallCommand :
        ViewCommand<AppUpdaterView>("install", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.install()
    }

    /**
     * After every attached view has run it, afterApply removes the command from the queue.
     */
    override fun install() {
        InstallCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.install()
            viewCommands.afterApply(this)
        }
    }

    /**
     * Runs once, unlike the data commands here, so a stored error is not shown again when the
     * screen returns.
     */
    class OnErrorCommand(val error: Throwable) :
        ViewCommand<AppUpdaterView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.showError(error)
    }

    override fun showError(error: Throwable) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.showError(error)
            viewCommands.afterApply(this)
        }
    }

    /**
     * Replayed on each reattach while it stays the newest command with this tag, so the animation
     * can start again after recreation.
     */
    class StartAnimationFor1xGamesCommand :
        ViewCommand<AppUpdaterView>("startAnimationFor1xGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.startAnimationFor1xGames()
    }

    override fun startAnimationFor1xGames() {
        StartAnimationFor1xGamesCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.startAnimationFor1xGames()
            viewCommands.afterApply(this)
        }
    }

    class OnApkUrlLoadedCommand(val apkUrl: String) :
        ViewCommand<AppUpdaterView>("onApkUrlLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.onApkUrlLoaded(apkUrl)
    }

    override fun onApkUrlLoaded(apkUrl: String) {
        OnApkUrlLoadedCommand(apkUrl).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.onApkUrlLoaded(apkUrl)
            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the list reference, not a copy; only the latest rules list survives for replay.
     */
    class ShowInfoCommand(val rules: List<Rule>) :
        ViewCommand<AppUpdaterView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.showInfo(rules)
    }

    override fun showInfo(rules: List<Rule>) {
        ShowInfoCommand(rules).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.showInfo(rules)
            viewCommands.afterApply(this)
        }
    }

    /**
     * onApkUrlLoaded and onManualApkUrlLoaded use separate tags, so both URLs can be kept and
     * replayed side by side.
     */
    class OnManualApkUrlLoadedCommand(val manualApkUrl: String) :
        ViewCommand<AppUpdaterView>("onManualApkUrlLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.onManualApkUrlLoaded(manualApkUrl)
    }

    override fun onManualApkUrlLoaded(apkUrl: String) {
        OnManualApkUrlLoadedCommand(apkUrl).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.onManualApkUrlLoaded(apkUrl)
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the size text passed to showFileInfo; a new size replaces the previous one in the
     * queue.
     */
    class ShowFileInfoCommand(val fileInfo: String):
        ViewCommand<AppUpdaterView>("showFileInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppUpdaterView) = view.showFileInfo(fileInfo)

    }

    override fun showFileInfo(size: String) {
        ShowFileInfoCommand(size).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.showFileInfo(size)
            viewCommands.afterApply(this)
        }
    }
}
