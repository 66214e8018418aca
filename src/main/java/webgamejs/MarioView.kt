package webgamejs

/**
 * The object a web game page calls through its JavaScript interface (WebGameActivity.addJsInterface):
 * the bridge the web games already have.
 */
typealias MarioView = jsbridge.JsGameBridge
