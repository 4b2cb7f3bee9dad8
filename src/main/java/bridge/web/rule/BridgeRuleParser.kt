/*
 * Parses a JSON object that maps namespace keys to arrays of rule objects into BridgeRule sets,
 * then stores them as the current rule table. parseRules walks each key through parseRuleItems,
 * which calls parseRuleItem once per element. The stored map is replaced in one synchronized
 * setter call. Keys whose value is not an array are skipped, and non-object elements are dropped.
 */
package bridge.web.rule

import org.json.JSONArray
import org.json.JSONObject

internal class BridgeRuleParser {

    private val rulesByNamespace = hashMapOf<String, Set<BridgeRule>>()
    var rules: Map<String, Set<BridgeRule>>
        get() = rulesByNamespace
        @Synchronized set(value) {
            // Clearing before putAll replaces the whole table, so namespaces missing from the new
            // map disappear.
            rulesByNamespace.clear()
            rulesByNamespace.putAll(value)
        }

    /**
     * 解析规则列表
     */
    fun parseRuleItems(ruleItems: JSONArray?): Set<BridgeRule>? {
        ruleItems ?: return null

        // Order follows the array. Each BridgeRule is a new object compared by identity, so no
        // entries are merged.
        val ruleList = linkedSetOf<BridgeRule>()
        for (i in 0 until ruleItems.length()) {
            // optJSONObject gives null for a non-object entry, which parseRuleItem maps to null
            // and the loop skips. An empty array yields an empty set, not null.
            val ruleItem = ruleItems.optJSONObject(i)
            parseRuleItem(ruleItem)?.let {
                ruleList.add(it)
            }
        }
        return ruleList
    }

    /**
     * 解析所有规则
     */
    fun parseRules(data: JSONObject) {
        val namespaceList = data.keys()
        val ruleMap = linkedMapOf<String, Set<BridgeRule>>()

        while (namespaceList.hasNext()) {
            val namespace = namespaceList.next()
            // optJSONArray gives null when the value is not an array, so that namespace is left
            // out of the map.
            parseRuleItems(data.optJSONArray(namespace))?.let {
                ruleMap[namespace] = it
            }
        }

        rules = ruleMap
    }

    /**
     * 解析单条规则数据
     */
    fun parseRuleItem(ruleItem: JSONObject?): BridgeRule? {
        ruleItem ?: return null


        return BridgeRule().apply {
            // A missing group keeps the class default "public"; a missing pattern becomes "".
            group = ruleItem.optString("group", group)
            pattern = ruleItem.optString("pattern")

            val includedMethodSet = linkedSetOf<String>()
            val includedMethods = ruleItem.optJSONArray("included_methods")
            if (includedMethods != null) {
                for (i in 0 until includedMethods.length()) {
                    // A non-string element is turned into text, so 5 becomes "5", and duplicate
                    // names collapse into one entry.
                    val name = includedMethods.optString(i)
                    includedMethodSet.add(name)
                }
            }
            // This is assigned even when the key is absent, so every parsed rule carries a
            // non-null, possibly empty, included set; the excluded set below follows the same
            // rule.
            this.includedMethods = includedMethodSet

            val excludeMethodSet = linkedSetOf<String>()
            val excludedMethods = ruleItem.optJSONArray("excluded_methods")
            if (excludedMethods != null) {
                for (i in 0 until excludedMethods.length()) {
                    val name = excludedMethods.optString(i)
                    excludeMethodSet.add(name)
                }
            }
            this.excludedMethods = excludeMethodSet
        }
    }
}
