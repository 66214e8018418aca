/*
 * Keeps a Moxy command queue for EvbeTixMvpView and forwards each call straight to any attached
 * views. Each method creates a command, passes it to beforeApply, and returns if no view is
 * attached. Otherwise it calls every attached view and then afterApply. The command class names
 * differ from the view methods they replay: CouponNotFoundCommand replays hideProgress, and
 * CheckPromocodeCommand replays showEmpty. Only showMessage and setProgressVisible use
 * AddToEndSingleStrategy. Every other command is one-execution and leaves the queue after
 * delivery.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation.check;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.promocode.PromoCodeModel;
import app.evbetix.view.EvbeTixMvpView;

/**
 * View state for EvbeTixMvpView. Commands are queued in viewCommands so a view attaching later
 * has them replayed.
 */
public class PromocodeCheckView$$State extends MvpViewState<EvbeTixMvpView>implements EvbeTixMvpView {
    public PromocodeCheckView$$State()
    {
    }

    public class CouponNotFoundCommand extends ViewCommand<EvbeTixMvpView>
    {
        CouponNotFoundCommand()
        {
            super("couponNotFound", OneExecutionStateStrategy.class);
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.hideProgress();
        }
    }

    public void hideProgress()
    {
        CouponNotFoundCommand command = new CouponNotFoundCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, so this one-execution
        // command stays queued and is delivered once when a view attaches.
        if(hasNotView())
            return;
        else
        {
            // The loop body is empty; the update clause both advances the iterator and calls
            // hideProgress, so each attached view is called exactly once.
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); iterator.next().hideProgress());
            viewCommands.afterApply(command);
            return;
        }
    }

    /**
     * Replays showMessage despite its tag. AddToEndSingleStrategy keeps only the newest message,
     * and afterApply does not remove it, so it stays queued for views that attach later.
     */
    public class ShowRottenTokenErrorCommand extends ViewCommand<EvbeTixMvpView>
    {

        ShowRottenTokenErrorCommand(String message)
        {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.showMessage(message);
        }

        public final String message;
    }

    public void showMessage(String message)
    {
        ShowRottenTokenErrorCommand command = new ShowRottenTokenErrorCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        } else
        {
            EvbeTixMvpView view;
            // Order per pass: hasNext is tested, the body stores next() in view, then the update
            // clause calls showMessage on it; with two views, each gets one call.
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); view.showMessage(message))
                view = iterator.next();

            viewCommands.afterApply(command);
            return;
        }
    }

    public class EnterDetailsStateCommand extends ViewCommand<EvbeTixMvpView>
    {
        public final PromoCodeModel promocode;

        EnterDetailsStateCommand(PromoCodeModel promocode)
        {
            super("enterDetailsState", OneExecutionStateStrategy.class);
            this.promocode = promocode;
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.showGame(promocode);
        }
    }

    /**
     * Holds the model in a one-execution command, so a view attaching later gets showGame once,
     * and later attaches do not repeat it.
     */
    public void showGame(PromoCodeModel mania)
    {
        EnterDetailsStateCommand command = new EnterDetailsStateCommand(mania);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        } else
        {
            EvbeTixMvpView view;
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); view.showGame(mania))
                view = iterator.next();

            viewCommands.afterApply(command);
            return;
        }
    }

    public class CheckPromocodeCommand extends ViewCommand<EvbeTixMvpView>
    {
        CheckPromocodeCommand()
        {
            super("checkPromocode", OneExecutionStateStrategy.class);
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.showEmpty();
        }
    }

    public void showEmpty()
    {
        CheckPromocodeCommand command = new CheckPromocodeCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;
        else
        {
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); iterator.next().showEmpty());
            viewCommands.afterApply(command);
            return;
        }
    }

    public class EnterMainStateCommand extends ViewCommand<EvbeTixMvpView>
    {
        EnterMainStateCommand()
        {
            super("enterMainState", OneExecutionStateStrategy.class);
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.showError();
        }
    }

    /**
     * Replayed through EnterMainStateCommand, whose apply calls this no-argument overload rather
     * than showError(Throwable).
     */
    public void showError()
    {
        EnterMainStateCommand command = new EnterMainStateCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;
        else
        {
            EvbeTixMvpView view;
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); view.showError())
                view = iterator.next();

            viewCommands.afterApply(command);
            return;
        }
    }

    public class OnErrorCommand extends ViewCommand<EvbeTixMvpView>
    {
        public final Throwable error;

        OnErrorCommand(Throwable throwable)
        {
            super("onError", OneExecutionStateStrategy.class);
            error = throwable;
        }

        public void apply(EvbeTixMvpView viewImpl)
        {
            viewImpl.showError(error);
        }
    }

    /**
     * Both this and the no-argument overload are one-execution, so two errors raised while
     * detached are both queued and delivered in order on attach.
     */
    public void showError(Throwable throwable)
    {
        OnErrorCommand command = new OnErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        } else
        {
            EvbeTixMvpView view;
            for(Iterator<EvbeTixMvpView> iterator = views.iterator(); iterator.hasNext(); view.showError(throwable))
                view = iterator.next();

            viewCommands.afterApply(command);
            return;
        }
    }

    /**
     * Example: setProgressVisible(true) then (false) while detached leaves one queued command with
     * visible false; an attaching view gets only that call.
     */
    public class SetProgressVisibleCommand extends ViewCommand<EvbeTixMvpView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EvbeTixMvpView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EvbeTixMvpView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
