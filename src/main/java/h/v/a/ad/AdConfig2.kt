/*
 * Holds the ad SDK settings as mutable properties: app and channel ids, app key, device and user
 * data, region, a user info source and a params provider. AdConfigBuilder collects values through
 * chained setters. Each setter stores its argument and returns the same builder, and build copies
 * the stored values into a new AdConfig2. Because build makes a fresh object on each call, setter
 * calls made after build do not change configs already built. Fields with no builder setter can
 * still be assigned directly on the built object.
 */
package h.v.a.ad

class AdConfig2{
  var isDebug:Boolean = false
  var appId:String? = null
  var channel:String? = null
  var appKey:String? = null
  var userId:String? = null
  var androidId:String? = null
  var sdkVersion:String? = null
  var userAgent:String? = null
  var deviceToken:String? = null
  var userPhone:String? = null
  var userToken:String? = null
  var userName:String? = null
  var region:String? = null
  var adUserListener:AdUserInfo? = null
  var paramsListener:AdParamsProvider? = null
  var extraInfo:String? = null
  var extraData:String? = null
  
  /**
   * Setters may be called in any order and repeated; the last value set wins. Fields never set
   * reach build as false or null.
   */
  class AdConfigBuilder{
    private var debug = false
    private var appId:String? = null
    private var channel:String? = null
    private var appKey:String? = null
    private var deviceId:String? = null
    private var androidId:String? = null
    private var sdkVersion:String? = null
    private var userAgent:String? = null
    private var deviceToken:String? = null
    private var userPhone:String? = null
    private var userToken:String? = null
    private var userName:String? = null
    private var region:String? = null
    private var adUserListener:AdUserInfo? = null
    private var extraInfo:String? = null
    private var paramsListener:AdParamsProvider? = null
    private var extraData:String? = null
    
    /**
     * Copies every builder field into a new instance. deviceToken and extraData have no builder
     * setter, so here they always stay null.
     */
    fun build():AdConfig2{
      val adConfig = AdConfig2()
      adConfig.isDebug = debug
      adConfig.appId = appId
      adConfig.channel = channel
      adConfig.appKey = appKey
      // The builder's deviceId is stored in the config's userId property. The config has no
      // deviceId field.
      adConfig.userId = deviceId
      adConfig.androidId = androidId
      adConfig.sdkVersion = sdkVersion
      adConfig.userAgent = userAgent
      adConfig.userPhone = userPhone
      adConfig.userToken = userToken
      adConfig.userName = userName
      adConfig.region = region
      adConfig.adUserListener = adUserListener
      adConfig.extraInfo = extraInfo
      adConfig.paramsListener = paramsListener
      adConfig.deviceToken = deviceToken
      adConfig.extraData = extraData
      return adConfig
    }
    
    /**
     * Takes a non-null listener, unlike the String setters. Once a listener is set, the builder
     * cannot clear it back to null.
     */
    fun setAdUserInfo(adUserListener:AdUserInfo):AdConfigBuilder{
      this.adUserListener = adUserListener
      return this
    }
    
    fun setAppKey(appKey:String?):AdConfigBuilder{
      this.appKey = appKey
      return this
    }
    
    /**
     * Also non-null only. The provider ends up in the config's paramsListener.
     */
    fun setAdParamsProvider(paramsListener:AdParamsProvider):AdConfigBuilder{
      this.paramsListener = paramsListener
      return this
    }
    
    fun setChannel(channel:String?):AdConfigBuilder{
      this.channel = channel
      return this
    }
    
    fun setAppId(appId:String?):AdConfigBuilder{
      this.appId = appId
      return this
    }
    
    fun setSdkVersion(sdkVersion:String?):AdConfigBuilder{
      this.sdkVersion = sdkVersion
      return this
    }
    
    fun setRegion(region:String?):AdConfigBuilder{
      this.region = region
      return this
    }
    
    fun setDebug(debug:Boolean):AdConfigBuilder{
      this.debug = debug
      return this
    }
    
    /**
     * Sets the value that build writes into userId. See the mapping in build.
     */
    fun setDeviceId(deviceId:String?):AdConfigBuilder{
      this.deviceId = deviceId
      return this
    }
    
    fun setAndroidId(androidId:String?):AdConfigBuilder{
      this.androidId = androidId
      return this
    }
    
    fun setUserAgent(userAgent:String?):AdConfigBuilder{
      this.userAgent = userAgent
      return this
    }
    
    fun setUserName(userName:String?):AdConfigBuilder{
      this.userName = userName
      return this
    }
    
    fun setExtraInfo(extraInfo:String?):AdConfigBuilder{
      this.extraInfo = extraInfo
      return this
    }
    
    fun setUserPhone(userPhone:String?):AdConfigBuilder{
      this.userPhone = userPhone
      return this
    }
    
    fun setUserToken(userToken:String?):AdConfigBuilder{
      this.userToken = userToken
      return this
    }
  }
}
