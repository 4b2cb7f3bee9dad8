/*
 * Wraps MMKV's default instance to read and write longs, booleans and strings by key. Reads catch
 * exceptions, and writes skip a null key.
 */
package app.sdk.lib.store

import com.tencent.mmkv.MMKV

/**
 * 数据本地化
 *
 */
object MmkvStore {

    fun getLong(key: String?, def: Long): Long
    {
        try {
            return MMKV.defaultMMKV().decodeLong(key, def)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
        // On an exception the result is 0, not def.
        return 0
    }

    fun getBoolean(key: String?, def: Boolean): Boolean
    {
        try {
            return MMKV.defaultMMKV().decodeBool(key, def)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
        // On an exception the result is false, not def.
        return false
    }

    fun getString(key: String?, def: String?=null): String?
    {
        var r: String? = null
        try {
            r = MMKV.defaultMMKV().decodeString(key, def)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
        // On an exception the result is null, not def.
        return r
    }

    fun putLong(key: String?, value: Long)
    {
        if (null == key) return
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putString(key: String?, value: String?)
    {
        if (null == key) return
        val mmkv = MMKV.defaultMMKV()
        if (null != value)
        {
            mmkv.encode(key, value)
        }else
        {
            // Writing a null value deletes the key, so a later getString returns def.
            mmkv.remove(key)
        }
    }
}
