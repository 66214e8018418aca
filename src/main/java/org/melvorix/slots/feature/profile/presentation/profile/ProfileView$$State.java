package org.melvorix.slots.feature.profile.presentation.profile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ProfileView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ProfileView$$State extends MvpViewState<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> implements org.melvorix.slots.feature.profile.presentation.profile.ProfileView {

    public class ShowProfileInfoCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final com.melvorix.onexuser.domain.entity.ProfileInfo profileInfo;

        ShowProfileInfoCommand(com.melvorix.onexuser.domain.entity.ProfileInfo profileInfo) {
            super("showProfileInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.profileInfo = profileInfo;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.showProfileInfo(profileInfo);
        }
    }

    @Override
    public void showProfileInfo(com.melvorix.onexuser.domain.entity.ProfileInfo profileInfo) {
        ShowProfileInfoCommand command = new ShowProfileInfoCommand(profileInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.showProfileInfo(profileInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse.Value bonus;

        ShowBonusesCommand(org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse.Value bonus) {
            super("showBonuses", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.showBonuses(bonus);
        }
    }

    @Override
    public void showBonuses(org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse.Value bonus) {
        ShowBonusesCommand command = new ShowBonusesCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.showBonuses(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final balance.Balance balance;

        ShowBalanceCommand(balance.Balance balance) {
            super("showBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.showBalance(balance);
        }
    }

    @Override
    public void showBalance(balance.Balance balance) {
        ShowBalanceCommand command = new ShowBalanceCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.showBalance(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenIntellijActivityCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        OpenIntellijActivityCommand() {
            super("openIntellijActivity", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.openIntellijActivity();
        }
    }

    @Override
    public void openIntellijActivity() {
        OpenIntellijActivityCommand command = new OpenIntellijActivityCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.openIntellijActivity();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSocialVisibleCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final boolean visible;

        SetSocialVisibleCommand(boolean visible) {
            super("setSocialVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.setSocialVisible(visible);
        }
    }

    @Override
    public void setSocialVisible(boolean visible) {
        SetSocialVisibleCommand command = new SetSocialVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.setSocialVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAddWalletVisibleCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final boolean visible;

        SetAddWalletVisibleCommand(boolean visible) {
            super("setAddWalletVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.setAddWalletVisible(visible);
        }
    }

    @Override
    public void setAddWalletVisible(boolean visible) {
        SetAddWalletVisibleCommand command = new SetAddWalletVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.setAddWalletVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusesVisibleCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final boolean visible;

        SetBonusesVisibleCommand(boolean visible) {
            super("setBonusesVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.setBonusesVisible(visible);
        }
    }

    @Override
    public void setBonusesVisible(boolean visible) {
        SetBonusesVisibleCommand command = new SetBonusesVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.setBonusesVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.profile.ProfileView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.profile.ProfileView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.profile.ProfileView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
