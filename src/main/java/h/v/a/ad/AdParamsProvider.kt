package h.v.a.ad

/**
 * Callback interface that supplies a nullable app key, device id and extra params string.
 */
interface AdParamsProvider{
  fun getAppKey():String?
  
  fun getDeviceId():String?
  
  fun getExtraParams():String?
}
