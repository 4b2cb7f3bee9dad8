/*
 * Stores the SDK config, and the application when it is non-null, in AdSdkContext, then starts
 * AdSdkInitializer. A null app is still passed through to the initializer.
 */
package h.v.a.ad

import android.app.Application
import app.ad.AdSdkConfig
import app.ad.config.AdSdkContext
import app.ad.sdk.AdInitCallback
import app.ad.sdk.AdSdkInitializer

object AdSdk{
  fun init(app:Application?, adConfig:AdSdkConfig?, listener:AdInitCallback?){
    AdSdkContext.setAdSdkConfig(adConfig)
    if(app != null) AdSdkContext.setApplication(app)
    AdSdkInitializer.init(app,listener)
  }
}
