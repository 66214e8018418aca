package org.melvorix.slots.casino.filter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CasinoFilterView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CasinoFilterView$$State extends MvpViewState<org.melvorix.slots.casino.filter.CasinoFilterView> implements org.melvorix.slots.casino.filter.CasinoFilterView {

    public class UpdateTitleToolbarCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final int titleId;

        UpdateTitleToolbarCommand(int titleId) {
            super("updateTitleToolbar", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.titleId = titleId;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.updateTitleToolbar(titleId);
        }
    }

    @Override
    public void updateTitleToolbar(int titleId) {
        UpdateTitleToolbarCommand command = new UpdateTitleToolbarCommand(titleId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.updateTitleToolbar(titleId);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetCategoryCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> result;

        SetCategoryCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> result) {
            super("setCategory", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.setCategory(result);
        }
    }

    @Override
    public void setCategory(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> result) {
        SetCategoryCommand command = new SetCategoryCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.setCategory(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProvidersCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> result;

        ShowProvidersCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> result) {
            super("showProviders", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.showProviders(result);
        }
    }

    @Override
    public void showProviders(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> result) {
        ShowProvidersCommand command = new ShowProvidersCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.showProviders(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateFilterButtonCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final int count;

        UpdateFilterButtonCommand(int count) {
            super("updateFilterButton", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.updateFilterButton(count);
        }
    }

    @Override
    public void updateFilterButton(int count) {
        UpdateFilterButtonCommand command = new UpdateFilterButtonCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.updateFilterButton(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateTextProvidersCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final int count;

        UpdateTextProvidersCommand(int count) {
            super("updateTextProviders", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.updateTextProviders(count);
        }
    }

    @Override
    public void updateTextProviders(int count) {
        UpdateTextProvidersCommand command = new UpdateTextProvidersCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.updateTextProviders(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenResultFilterFragmentCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final org.melvorix.slots.casino.base.model.CategoryCasinoGames category;
        public final org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult type;
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders;

        OpenResultFilterFragmentCommand(org.melvorix.slots.casino.base.model.CategoryCasinoGames category, org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult type, java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders) {
            super("openResultFilterFragment", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.category = category;
            this.type = type;
            this.currentProviders = currentProviders;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.openResultFilterFragment(category, type, currentProviders);
        }
    }

    @Override
    public void openResultFilterFragment(org.melvorix.slots.casino.base.model.CategoryCasinoGames category, org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult type, java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders) {
        OpenResultFilterFragmentCommand command = new OpenResultFilterFragmentCommand(category, type, currentProviders);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.openResultFilterFragment(category, type, currentProviders);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenCategoryFragmentCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final org.melvorix.slots.casino.base.model.CategoryCasinoGames category;
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders;

        OpenCategoryFragmentCommand(org.melvorix.slots.casino.base.model.CategoryCasinoGames category, java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders) {
            super("openCategoryFragment", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.category = category;
            this.currentProviders = currentProviders;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.openCategoryFragment(category, currentProviders);
        }
    }

    @Override
    public void openCategoryFragment(org.melvorix.slots.casino.base.model.CategoryCasinoGames category, java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> currentProviders) {
        OpenCategoryFragmentCommand command = new OpenCategoryFragmentCommand(category, currentProviders);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.openCategoryFragment(category, currentProviders);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.casino.filter.CasinoFilterView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.casino.filter.CasinoFilterView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.casino.filter.CasinoFilterView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
