/*
 * Mutable rule: a pattern, a group defaulting to "public", and optional included and excluded
 * method sets.
 */
package bridge.web.rule

class BridgeRule {
    var pattern: String = ""
    var group: String = "public"
    var includedMethods: Set<String>? = null
    var excludedMethods: Set<String>? = null
}
