/*
 * A mutable statistics event with a name, string parameters kept in insertion order, and a
 * creation time in milliseconds; addParam and setName return the same instance so calls can be
 * chained.
 */
package app.sdk.lib.ad.stat

class StatEvent {
    var name: String? = null

    var params: MutableMap<String, String> = LinkedHashMap()

    var time: Long = System.currentTimeMillis()

    fun addParam(key: String?, value: String?):StatEvent
    {
        // A pair with a null key or a null value is dropped without notice.
        if (null != key && null != value)
        {
            if (null == params)
            {
                params = HashMap()
            }
            params[key] = value
        }
        return this
    }

    /** 设置事件名，返回自身以便链式调用 */
    @JvmName("setEventName")
    fun setName(name: String?): StatEvent
    {
        this.name = name
        return this
    }
}
