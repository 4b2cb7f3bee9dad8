/*
 * Declares an unchecked exception that carries only a message.
 */
package app.bridge.screenshot

class BridgeException(message: String) : RuntimeException(message)
