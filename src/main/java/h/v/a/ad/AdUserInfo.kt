package h.v.a.ad

/**
 * Supplies a nullable user name and user id and a VIP flag for ad requests.
 */
interface AdUserInfo{
  fun getUserName():String?
  
  fun getUserId():String?
  
  fun isVip():Boolean
}
