package app.toast

import android.content.Context

/**
 * Desc：开屏倒计时秒数的本地存储
 */
object SplashAdHelper {
    private const val SP_NAME = "sp_splash_ad"
    private const val KEY_COUNTDOWN_SECONDS = "key_countdown_seconds"

    fun getCountdownSeconds(context: Context): Int {
        // Gives 0 until a value is saved. Saves use apply, so the disk write happens later.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(KEY_COUNTDOWN_SECONDS, 0)
    }

    fun setCountdownSeconds(context: Context, seconds: Int) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_COUNTDOWN_SECONDS, seconds).apply()
    }
}
