/*
 * Builds a draw-style feed widget from DPSdk on every read of drawFragment and returns its
 * fragment, or null when the SDK factory or the widget is null.
 */
package app.ads.feed

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget

object DrawFragmentProvider {
    @JvmField
    val instance = this

    @JvmStatic
    val drawFragment: Fragment?
        get() {
            // Each read creates a new widget with a hidden close button and no close callback.
            val widget: IDPWidget? = DPSdk.factory()?.createDraw(
                DPWidgetDrawParams.obtain()
                    .adOffset(56)
                    .hideClose(true, null)
                    .titleTopMargin(30)
                    .listener(DrawListener())
            )
            return widget?.fragment
        }

    /**
     * Overrides nothing, so every draw callback keeps the default IDPDrawListener behaviour.
     */
    private class DrawListener : IDPDrawListener()
}
