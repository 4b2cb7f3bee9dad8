/*
 * Plain two-value enum, SYNC or ASYNC, with the same constants as ExecutionMode.
 */
package bridge.dispatch

enum class ThreadMode {
    SYNC,

    ASYNC
}
