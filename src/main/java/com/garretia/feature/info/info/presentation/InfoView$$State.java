/*
 * Moxy view state for InfoView that stands between the presenter and any attached views. Each
 * InfoView method wraps its arguments in a command, queues it, forwards the call to every attached
 * view and then marks the command applied. With OneExecutionStateStrategy a command stays queued
 * only until a view has received it, so a call made with no view attached is replayed once when a
 * view attaches and then dropped.
 */
package com.garretia.feature.info.info.presentation;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.twentyone.adapter.BaseEnumTypeItem;

import info.InfoType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InfoView$$State extends MvpViewState<InfoView> implements InfoView {

    /**
     * Records a showItems call; its tag is initAdapter, not the method name.
     */
    public class InitAdapterCommand extends ViewCommand<InfoView> {

        public final List<BaseEnumTypeItem> items;

        InitAdapterCommand(List<BaseEnumTypeItem> list) {
            super("initAdapter", OneExecutionStateStrategy.class);
            this.items = list;
        }

        /**
         * Used when a view attaches later: delivers the stored list to that one view.
         */
        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.showItems(this.items);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InfoView> {

        public final boolean loading;

        ShowLoadingCommand(boolean loading) {
            // Tagged "showLoading", the view method it is applied through.
            super("showLoading", OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.showLoading(this.loading);
        }
    }

    /**
     * Records showError; the tag onError differs from the view method it calls.
     */
    public class OnErrorCommand extends ViewCommand<InfoView> {

        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.showError(this.error);
        }
    }

    /**
     * Records showFile under the tag openDocumentRules, holding the File reference as passed.
     */
    public class OpenDocumentRulesCommand extends ViewCommand<InfoView> {

        public final File file;

        OpenDocumentRulesCommand(File file) {
            super("openDocumentRules", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.showFile(this.file);
        }
    }

    /**
     * Records both arguments of showLinkDialog under the tag openInfo and replays them in the same
     * order.
     */
    public class OpenInfoCommand extends ViewCommand<InfoView> {

        public final InfoType infoType;

        public final String link;

        OpenInfoCommand(InfoType infoType, String link) {
            super("openInfo", OneExecutionStateStrategy.class);
            this.infoType = infoType;
            this.link = link;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.showLinkDialog(this.infoType, this.link);
        }
    }

    /**
     * Records setProgressVisible; its tag matches the method name, as showLoading's does.
     */
    public class SetProgressVisibleCommand extends ViewCommand<InfoView> {

        public final boolean show;

        SetProgressVisibleCommand(boolean show) {
            super("setProgressVisible", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InfoView infoView) {
            infoView.setProgressVisible(this.show);
        }
    }

    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void setProgressVisible(boolean show) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(show);
        // Queued before the view check so the call survives until a view attaches.
        this.viewCommands.beforeApply(setProgressVisibleCommand);
        // Returning here skips afterApply, which is what keeps the command queued for replay.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly rather than through the command's apply.
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressVisible(show);
        }
        // Removes the command from the queue under the one-execution strategy, so a later attach
        // does not replay it.
        this.viewCommands.afterApply(setProgressVisibleCommand);
    }

    /**
     * Wraps the error in an OnErrorCommand; a view that attaches later receives it only if no view
     * was attached now.
     */
    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void showError(Throwable error) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(error);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(error);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void showFile(File file) {
        OpenDocumentRulesCommand openDocumentRulesCommand = new OpenDocumentRulesCommand(file);
        this.viewCommands.beforeApply(openDocumentRulesCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showFile(file);
        }
        this.viewCommands.afterApply(openDocumentRulesCommand);
    }

    /**
     * Example: called with two items and no view, the list waits in the queue; the first view to
     * attach gets showItems with those two items and the command is removed.
     */
    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void showItems(List<BaseEnumTypeItem> list) {
        InitAdapterCommand initAdapterCommand = new InitAdapterCommand(list);
        this.viewCommands.beforeApply(initAdapterCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showItems(list);
        }
        this.viewCommands.afterApply(initAdapterCommand);
    }

    /**
     * Both infoType and link are forwarded unchanged to each view.
     */
    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void showLinkDialog(InfoType infoType, String link) {
        OpenInfoCommand openInfoCommand = new OpenInfoCommand(infoType, link);
        this.viewCommands.beforeApply(openInfoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLinkDialog(infoType, link);
        }
        this.viewCommands.afterApply(openInfoCommand);
    }

    /**
     * Each call creates a separate command, so two calls made with no view attached, true then
     * false, replay in that order.
     */
    @Override // com.garretia.feature.info.info.presentation.InfoView
    public void showLoading(boolean loading) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InfoView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLoading(loading);
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
