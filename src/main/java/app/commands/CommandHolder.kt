package app.commands

import app.treasure.GameCommand
import io.reactivex.subjects.b_2

class CommandHolder {

  /**
   * The subject is created once; getCommandSubject returns this same instance.
   */
  private val commandSubject: b_2<GameCommand> = b_2.s1()

  fun postCommand(command: GameCommand) {
    commandSubject.d(command)
  }

  fun getCommandSubject(): b_2<GameCommand> {
    return commandSubject
  }
}
