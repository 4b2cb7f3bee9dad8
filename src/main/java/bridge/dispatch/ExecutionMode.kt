/*
 * Declares two execution modes, SYNC and ASYNC, as a plain enum.
 */
package bridge.dispatch

enum class ExecutionMode {
    SYNC,

    ASYNC
}
