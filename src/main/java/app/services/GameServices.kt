package app.services

import ax.Router
import bx.Repository
import bx.Request
import fx.Config
import org.intellij.markdown.html.GeneratingProvider
import org.intellij.markdown.IElementType
import java.net.URI

interface GameServices {
  fun getConfig(): Config

  fun getRepository(): Repository

  fun getRouter(): Router

  /**
   * Result is keyed by IElementType, so each node type appears at most once.
   */
  fun fetch(request: Request, url: URI): Map<IElementType, GeneratingProvider>
}
