package org.melvorix.slots.feature.profile.presentation.social;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each SocialNetworksView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class SocialNetworksView$$State extends MvpViewState<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> implements org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView {

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSocialPickerCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final int requestCode;

        ShowSocialPickerCommand(int requestCode) {
            super("showSocialPicker", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.showSocialPicker(requestCode);
        }
    }

    @Override
    public void showSocialPicker(int requestCode) {
        ShowSocialPickerCommand command = new ShowSocialPickerCommand(requestCode);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.showSocialPicker(requestCode);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetVkConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetVkConnectedCommand(boolean connected) {
            super("setVkConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setVkConnected(connected);
        }
    }

    @Override
    public void setVkConnected(boolean connected) {
        SetVkConnectedCommand command = new SetVkConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setVkConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetOkConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetOkConnectedCommand(boolean connected) {
            super("setOkConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setOkConnected(connected);
        }
    }

    @Override
    public void setOkConnected(boolean connected) {
        SetOkConnectedCommand command = new SetOkConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setOkConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetMailRuConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetMailRuConnectedCommand(boolean connected) {
            super("setMailRuConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setMailRuConnected(connected);
        }
    }

    @Override
    public void setMailRuConnected(boolean connected) {
        SetMailRuConnectedCommand command = new SetMailRuConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setMailRuConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGoogleConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetGoogleConnectedCommand(boolean connected) {
            super("setGoogleConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setGoogleConnected(connected);
        }
    }

    @Override
    public void setGoogleConnected(boolean connected) {
        SetGoogleConnectedCommand command = new SetGoogleConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setGoogleConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetTelegramConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetTelegramConnectedCommand(boolean connected) {
            super("setTelegramConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setTelegramConnected(connected);
        }
    }

    @Override
    public void setTelegramConnected(boolean connected) {
        SetTelegramConnectedCommand command = new SetTelegramConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setTelegramConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetYandexConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetYandexConnectedCommand(boolean connected) {
            super("setYandexConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setYandexConnected(connected);
        }
    }

    @Override
    public void setYandexConnected(boolean connected) {
        SetYandexConnectedCommand command = new SetYandexConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setYandexConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetTwitterConnectedCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean connected;

        SetTwitterConnectedCommand(boolean connected) {
            super("setTwitterConnected", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setTwitterConnected(connected);
        }
    }

    @Override
    public void setTwitterConnected(boolean connected) {
        SetTwitterConnectedCommand command = new SetTwitterConnectedCommand(connected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setTwitterConnected(connected);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSuccessMessageCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        ShowSuccessMessageCommand() {
            super("showSuccessMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.showSuccessMessage();
        }
    }

    @Override
    public void showSuccessMessage() {
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.showSuccessMessage();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideVkConnectCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        HideVkConnectCommand() {
            super("hideVkConnect", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.hideVkConnect();
        }
    }

    @Override
    public void hideVkConnect() {
        HideVkConnectCommand command = new HideVkConnectCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.hideVkConnect();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.profile.presentation.social.SocialNetworksView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
