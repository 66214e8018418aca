/*
 * Records the commands sent to RulesView so that views which attach later receive the retained
 * state. Each view method builds a ViewCommand holding its arguments and queues it via
 * viewCommands.beforeApply, returning if no view is attached. Otherwise it calls the same method
 * on every attached view and then viewCommands.afterApply. Commands with AddToEndSingleStrategy
 * keep only their newest instance for replay; those with OneExecutionStateStrategy are removed
 * after being applied once. Command class names and tags differ from the view methods they call,
 * so each class's apply method shows which view method it replays.
 */
package org.melvorix.slots.feature.update.presentation;

import app.content.RuleModel;
import app.di.update.RulesView;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AppUpdaterView$$State
        extends MvpViewState<RulesView>
        implements RulesView
{
    /**
     * The String overload of showError is wrapped in OnManualApkUrlLoadedCommand, whose apply
     * calls showError(String) again, so replay reaches the same overload.
     */
    @Override
    public void showError(String paramString)
    {
        AppUpdaterView$$State.OnManualApkUrlLoadedCommand localOnManualApkUrlLoadedCommand = new AppUpdaterView$$State.OnManualApkUrlLoadedCommand(paramString);
        viewCommands.beforeApply(localOnManualApkUrlLoadedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showError(paramString);
        }
        // afterApply lets the strategy update the queue once the views have run; for
        // AddToEndSingleStrategy this leaves the command in place for future attaches.
        viewCommands.afterApply(localOnManualApkUrlLoadedCommand);
    }
    
    /**
     * hideProgress is queued through StartAnimationFor1xGamesCommand; its strategy keeps one
     * instance, so repeated calls leave a single replayed hideProgress.
     */
    @Override
    public void hideProgress()
    {
        AppUpdaterView$$State.StartAnimationFor1xGamesCommand localStartAnimationFor1xGamesCommand = new AppUpdaterView$$State.StartAnimationFor1xGamesCommand();
        viewCommands.beforeApply(localStartAnimationFor1xGamesCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).hideProgress();
        }
        viewCommands.afterApply(localStartAnimationFor1xGamesCommand);
    }
    
    /**
     * showMessage maps to OnApkUrlLoadedCommand; only the latest message survives in the queue.
     */
    @Override
    public void showMessage(String paramString)
    {
        AppUpdaterView$$State.OnApkUrlLoadedCommand localOnApkUrlLoadedCommand = new AppUpdaterView$$State.OnApkUrlLoadedCommand(paramString);
        viewCommands.beforeApply(localOnApkUrlLoadedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showMessage(paramString);
        }
        viewCommands.afterApply(localOnApkUrlLoadedCommand);
    }
    
    /**
     * The visibility flag is stored in ShowWaitDialogCommand, so a view that attaches later gets
     * only the last true or false.
     */
    @Override
    public void setProgressVisible(boolean paramBoolean)
    {
        AppUpdaterView$$State.ShowWaitDialogCommand localShowWaitDialogCommand = new AppUpdaterView$$State.ShowWaitDialogCommand(paramBoolean);
        viewCommands.beforeApply(localShowWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).setProgressVisible(paramBoolean);
        }
        viewCommands.afterApply(localShowWaitDialogCommand);
    }
    
    /**
     * showEmpty takes no arguments; its ShowLoadErrorCommand is replaced rather than stacked by
     * later showEmpty calls.
     */
    @Override
    public void showEmpty()
    {
        AppUpdaterView$$State.ShowLoadErrorCommand localShowLoadErrorCommand = new AppUpdaterView$$State.ShowLoadErrorCommand();
        viewCommands.beforeApply(localShowLoadErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showEmpty();
        }
        viewCommands.afterApply(localShowLoadErrorCommand);
    }
    
    /**
     * The Throwable overload uses a one-shot command. It is shown immediately if a view is
     * attached, otherwise held until the first attach, and dropped after it has run once.
     */
    @Override
    public void showError(Throwable paramThrowable)
    {
        AppUpdaterView$$State.OnErrorCommand localOnErrorCommand = new AppUpdaterView$$State.OnErrorCommand(paramThrowable);
        viewCommands.beforeApply(localOnErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showError(paramThrowable);
        }
        viewCommands.afterApply(localOnErrorCommand);
    }
    
    /**
     * showContent goes through InstallCommand, which with OnErrorCommand makes two one-shot
     * commands here, so content shown while detached is applied once on the next attach and then
     * dropped.
     */
    @Override
    public void showContent()
    {
        AppUpdaterView$$State.InstallCommand localInstallCommand = new AppUpdaterView$$State.InstallCommand();
        viewCommands.beforeApply(localInstallCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showContent();
        }
        viewCommands.afterApply(localInstallCommand);
    }
    
    /**
     * The rule list is stored by reference in ShowInfoCommand, so if the caller later changes that
     * list, replay shows the changed contents.
     */
    @Override
    public void showRules(List<RuleModel> paramList)
    {
        AppUpdaterView$$State.ShowInfoCommand localShowInfoCommand = new AppUpdaterView$$State.ShowInfoCommand(paramList);
        viewCommands.beforeApply(localShowInfoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showRules(paramList);
        }
        viewCommands.afterApply(localShowInfoCommand);
    }
    
    /**
     * The string passed to showTitle is held in ShowFileInfoCommand and replayed through
     * showTitle.
     */
    @Override
    public void showTitle(String paramString)
    {
        AppUpdaterView$$State.ShowFileInfoCommand localShowFileInfoCommand = new AppUpdaterView$$State.ShowFileInfoCommand(paramString);
        viewCommands.beforeApply(localShowFileInfoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((RulesView)localIterator.next()).showTitle(paramString);
        }
        viewCommands.afterApply(localShowFileInfoCommand);
    }
    
    /**
     * Holds the string from showMessage; apply forwards it back to showMessage.
     */
    public class OnApkUrlLoadedCommand
            extends ViewCommand<RulesView>
    {
        public final String apkUrl;
        
        OnApkUrlLoadedCommand(String paramString)
        {
            super("onApkUrlLoaded", AddToEndSingleStrategy.class);
            apkUrl = paramString;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showMessage(apkUrl);
        }
    }
    
    /**
     * Same one-shot shape as the error command of the filter view; apply passes the stored
     * Throwable back unchanged.
     */
    public class OnErrorCommand
            extends ViewCommand<RulesView>
    {
        public final Throwable error;
        
        OnErrorCommand(Throwable paramThrowable)
        {
            super("onError", OneExecutionStateStrategy.class);
            error = paramThrowable;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showError(error);
        }
    }
    
    /**
     * Carries the argument of showError(String) and replays it through that same overload.
     */
    public class OnManualApkUrlLoadedCommand
            extends ViewCommand<RulesView>
    {
        public final String manualApkUrl;
        
        OnManualApkUrlLoadedCommand(String paramString)
        {
            super("onManualApkUrlLoaded", AddToEndSingleStrategy.class);
            manualApkUrl = paramString;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showError(manualApkUrl);
        }
    }
    
    /**
     * Holds the title string; replay calls showTitle and no other view method.
     */
    public class ShowFileInfoCommand
            extends ViewCommand<RulesView>
    {
        public final String fileInfo;
        
        ShowFileInfoCommand(String paramString)
        {
            super("showFileInfo", AddToEndSingleStrategy.class);
            fileInfo = paramString;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showTitle(fileInfo);
        }
    }
    
    /**
     * Wraps the rule list for showRules; a newer list replaces the queued one.
     */
    public class ShowInfoCommand
            extends ViewCommand<RulesView>
    {
        public final List<RuleModel> infos;
        
        ShowInfoCommand(List<RuleModel> paramList)
        {
            super("showInfo", AddToEndSingleStrategy.class);
            infos = paramList;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showRules(infos);
        }
    }
    
    /**
     * Takes no arguments. It runs once, so a view that reattaches does not launch installation
     * again.
     */
    public class InstallCommand
            extends ViewCommand<RulesView>
    {
        InstallCommand()
        {
            super("install", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showContent();
        }
    }
    
    /**
     * Carries no state; its apply only calls hideProgress.
     */
    public class StartAnimationFor1xGamesCommand
            extends ViewCommand<RulesView>
    {
        StartAnimationFor1xGamesCommand()
        {
            super("startAnimationFor1xGames", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.hideProgress();
        }
    }
    
    /**
     * Has no payload; apply calls showEmpty, and AddToEndSingleStrategy keeps at most one queued
     * copy.
     */
    public class ShowLoadErrorCommand
            extends ViewCommand<RulesView>
    {
        ShowLoadErrorCommand()
        {
            super("showLoadError", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.showEmpty();
        }
    }
    
    /**
     * Replays setProgressVisible with the stored flag; only the newest flag is retained.
     */
    public class ShowWaitDialogCommand
            extends ViewCommand<RulesView>
    {
        public final boolean visible;
        
        ShowWaitDialogCommand(boolean paramBoolean)
        {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            visible = paramBoolean;
        }
        
        @Override
        public void apply(RulesView paramRulesView)
        {
            paramRulesView.setProgressVisible(visible);
        }
    }
}
