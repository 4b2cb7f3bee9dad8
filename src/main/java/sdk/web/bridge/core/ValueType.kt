/*
 * The kinds of parameter value that TypedValue assigns to what a page sends.
 */
package sdk.web.bridge.core

enum class ValueType {
    Boolean,
    Int,
    Number,
    String,
    Array,
    Map
}
