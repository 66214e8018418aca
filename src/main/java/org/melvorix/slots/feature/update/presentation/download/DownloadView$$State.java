/*
 * Records each DownloadView call as a ViewCommand in the inherited viewCommands queue and forwards
 * it to every attached view, so a view that attaches later can have the queued commands replayed.
 * Each interface method builds its command and hands it to beforeApply so the command's strategy
 * can edit the queue. It then returns early when no view is attached; otherwise it calls the same
 * method on each view in views before passing the command to afterApply. The nested command
 * classes only keep the call's arguments and repeat the call in apply.
 */
package org.melvorix.slots.feature.update.presentation.download;

import downloader.DownloadView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DownloadView$$State extends MvpViewState<DownloadView> implements DownloadView {

  public DownloadView$$State() {
  }

  /**
   * Tagged updateProgress under AddToEndSingleStrategy, so a new value replaces the one still
   * queued: calls with 10, 40 and 90 leave only the 90 command for a view that attaches later.
   */
  public class UpdateProgressCommand extends ViewCommand<DownloadView> {
    public final int progress;

    UpdateProgressCommand(int progress) {
      super("updateProgress", AddToEndSingleStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(DownloadView view) {
      view.updateProgress(this.progress);
    }
  }


  @Override
  public void continueDownload(String downloadUrl) {
    DownloadView$$State.ContinueDownloadCommand command = new DownloadView$$State.ContinueDownloadCommand(downloadUrl);
    // beforeApply comes before the view check so the command is queued even with nothing attached;
    // AddToEndSingleStrategy first drops any earlier continueDownload command.
    this.viewCommands.beforeApply(command);
    // Returning here skips afterApply, and the queued command is replayed when a view attaches.
    if (this.hasNotView()) {
      return;
    }

    Iterator<DownloadView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      DownloadView view = iterator.next();
      view.continueDownload(downloadUrl);
    }
    // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command stays for
    // views attached later.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void downloadWithRemove(String downloadUrl) {
    DownloadView$$State.DownloadWithRemoveCommand command = new DownloadView$$State.DownloadWithRemoveCommand(downloadUrl);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<DownloadView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      DownloadView view = iterator.next();
      view.downloadWithRemove(downloadUrl);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void updateProgress(int progress) {
    DownloadView$$State.UpdateProgressCommand command = new DownloadView$$State.UpdateProgressCommand(progress);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<DownloadView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      DownloadView view = iterator.next();
      view.updateProgress(progress);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable error) {
    // OnErrorCommand uses OneExecutionStateStrategy: the error stays queued while no view is
    // attached, and afterApply removes it once delivered, so each error reaches the view once.
    DownloadView$$State.OnErrorCommand command = new DownloadView$$State.OnErrorCommand(error);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<DownloadView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      DownloadView view = iterator.next();
      view.onError(error);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void downloadCompleted() {
    // DownloadCompletedCommand carries no arguments, and AddToEndSingleStrategy keeps at most one
    // of them in the queue.
    DownloadView$$State.DownloadCompletedCommand command = new DownloadView$$State.DownloadCompletedCommand();
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<DownloadView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      DownloadView view = iterator.next();
      view.downloadCompleted();
    }
    this.viewCommands.afterApply(command);
  }


  public class ContinueDownloadCommand extends ViewCommand<DownloadView> {
    public final String downloadUrl;

    ContinueDownloadCommand(String downloadUrl) {
      super("continueDownload", AddToEndSingleStrategy.class);
      this.downloadUrl = downloadUrl;
    }

    @Override
    public void apply(DownloadView view) {
      view.continueDownload(this.downloadUrl);
    }
  }


  public class DownloadWithRemoveCommand extends ViewCommand<DownloadView> {
    public final String downloadUrl;

    DownloadWithRemoveCommand(String downloadUrl) {
      super("downloadWithRemove", AddToEndSingleStrategy.class);
      this.downloadUrl = downloadUrl;
    }

    @Override
    public void apply(DownloadView view) {
      view.downloadWithRemove(this.downloadUrl);
    }
  }


  public class OnErrorCommand extends ViewCommand<DownloadView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(DownloadView view) {
      view.onError(this.error);
    }
  }


  public class DownloadCompletedCommand extends ViewCommand<DownloadView> {
    DownloadCompletedCommand() {
      super("downloadCompleted", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DownloadView view) {
      view.downloadCompleted();
    }
  }
}
