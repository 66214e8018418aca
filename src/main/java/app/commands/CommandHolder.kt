/*
 * Relays game commands through one shared subject; subscribers receive only commands posted after
 * they subscribe, with no replay.
 */
package app.commands

import app.treasure.GameCommand
import io.reactivex.subjects.PublishSubject

class CommandHolder {

  private val commandSubject: PublishSubject<GameCommand> = PublishSubject.create()

  fun postCommand(command: GameCommand) {
    commandSubject.onNext(command)
  }

  fun getCommandSubject(): PublishSubject<GameCommand> {
    return commandSubject
  }
}
