/*
 * Keeps a replayable record of the commands sent to AccountFilterView, so views attached later
 * still receive the latest state. Each view method wraps its arguments in a ViewCommand and hands
 * it to viewCommands.beforeApply for queuing under that command's strategy. It then forwards the
 * call to every attached view and calls viewCommands.afterApply. When no view is attached, the
 * method returns after queuing, leaving the command stored so Moxy can apply it when a view
 * attaches. AddToEndSingleStrategy keeps only the newest command of each type, while
 * OneExecutionStateStrategy drops its command once it has been applied.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.filter;

import accountfilter.ui.AccountFilterView;

import app.history2.AccountItem;
import app.history2.HistoryPeriod;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FilterHistoryView$$State
        extends MvpViewState<AccountFilterView>
        implements AccountFilterView
{
    /**
     * Queuing happens before the no-view check, so the account list is kept even when nothing is
     * attached and is shown on the next attach.
     */
    @Override
    public void showAccounts(List<AccountItem> list)
    {
        FilterHistoryView$$State.ShowAccountsCommand localShowAccountsCommand = new FilterHistoryView$$State.ShowAccountsCommand(list);
        viewCommands.beforeApply(localShowAccountsCommand);
        if (hasNotView()) {
            return;
        }
        // Calls showAccounts directly on each view rather than through the command's apply; both
        // paths reach the same view method.
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((AccountFilterView)localIterator.next()).showAccounts(list);
        }
        viewCommands.afterApply(localShowAccountsCommand);
    }
    
    /**
     * The error is queued with a one-shot strategy. If a view is attached, it is shown now and
     * dropped in afterApply. Otherwise it waits for the first view to attach and is not replayed
     * after that.
     */
    @Override
    public void showError(Throwable paramThrowable)
    {
        FilterHistoryView$$State.OnErrorCommand localOnErrorCommand = new FilterHistoryView$$State.OnErrorCommand(paramThrowable);
        viewCommands.beforeApply(localOnErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((AccountFilterView)localIterator.next()).showError(paramThrowable);
        }
        viewCommands.afterApply(localOnErrorCommand);
    }
    
    /**
     * The int goes into SetCountSelectedParametersCommand, stored in its count field; a newer call
     * replaces any earlier queued one.
     */
    @Override
    public void showSelectedPosition(int paramInt)
    {
        FilterHistoryView$$State.SetCountSelectedParametersCommand localSetCountSelectedParametersCommand = new FilterHistoryView$$State.SetCountSelectedParametersCommand(paramInt);
        viewCommands.beforeApply(localSetCountSelectedParametersCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((AccountFilterView)localIterator.next()).showSelectedPosition(paramInt);
        }
        viewCommands.afterApply(localSetCountSelectedParametersCommand);
    }
    
    /**
     * The two periods and the account travel together in one command, so a later call replaces all
     * three at once in the queue.
     */
    @Override
    public void showFilter(HistoryPeriod paramHistoryPeriod1, HistoryPeriod paramHistoryPeriod2, AccountItem paramAccountItem)
    {
        FilterHistoryView$$State.SetParameterCommand localSetParameterCommand = new FilterHistoryView$$State.SetParameterCommand(paramHistoryPeriod1, paramHistoryPeriod2, paramAccountItem);
        viewCommands.beforeApply(localSetParameterCommand);
        if (hasNotView()) {
            return;
        }
        Iterator localIterator = views.iterator();
        while (localIterator.hasNext()) {
            ((AccountFilterView)localIterator.next()).showFilter(paramHistoryPeriod1, paramHistoryPeriod2, paramAccountItem);
        }
        viewCommands.afterApply(localSetParameterCommand);
    }
    
    public class OnErrorCommand
            extends ViewCommand<AccountFilterView>
    {
        public final Throwable error;
        
        OnErrorCommand(Throwable paramThrowable)
        {
            super("onError", OneExecutionStateStrategy.class);
            error = paramThrowable;
        }
        
        @Override
        public void apply(AccountFilterView paramAccountFilterView)
        {
            paramAccountFilterView.showError(error);
        }
    }
    
    /**
     * Replays showSelectedPosition with the stored int.
     */
    public class SetCountSelectedParametersCommand
            extends ViewCommand<AccountFilterView>
    {
        public final int count;
        
        SetCountSelectedParametersCommand(int paramInt)
        {
            super("setCountSelectedParameters", AddToEndSingleStrategy.class);
            count = paramInt;
        }
        
        @Override
        public void apply(AccountFilterView paramAccountFilterView)
        {
            paramAccountFilterView.showSelectedPosition(count);
        }
    }
    
    public class ShowAccountsCommand
            extends ViewCommand<AccountFilterView>
    {
        public final List<AccountItem> accounts;
        
        ShowAccountsCommand(List<AccountItem> paramList)
        {
            super("showAccounts", AddToEndSingleStrategy.class);
            accounts = paramList;
        }
        
        @Override
        public void apply(AccountFilterView paramAccountFilterView)
        {
            paramAccountFilterView.showAccounts(accounts);
        }
    }
    
    /**
     * apply passes the periods back in the order they were given, firstParameter then
     * secondParameter, so swapping the assignments here would swap them on replay.
     */
    public class SetParameterCommand
            extends ViewCommand<AccountFilterView>
    {
        public final AccountItem account;
        public final HistoryPeriod firstParameter;
        public final HistoryPeriod secondParameter;
        
        SetParameterCommand(HistoryPeriod paramHistoryPeriod1, HistoryPeriod paramHistoryPeriod2, AccountItem paramAccountItem)
        {
            super("setParameter", AddToEndSingleStrategy.class);
            firstParameter = paramHistoryPeriod1;
            secondParameter = paramHistoryPeriod2;
            account = paramAccountItem;
        }
        
        @Override
        public void apply(AccountFilterView paramAccountFilterView)
        {
            paramAccountFilterView.showFilter(firstParameter, secondParameter, account);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest visibility, so a view that reattaches gets just
     * the last true or false.
     */
    public class SetProgressVisibleCommand extends ViewCommand<AccountFilterView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountFilterView view) {
            view.setProgressVisible(visible);
        }
    }

    /**
     * Uses an enhanced for loop over views instead of an explicit Iterator; the behaviour matches
     * the other methods, including queuing before the no-view check.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountFilterView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
