package h.v.a.ad

import android.view.ViewGroup

/**
 * Settings for one ad request; setters return this so calls can be chained.
 */
class AdConfig{
  private var placeId:String? = null
  private var closeable = false
  
  fun getPlaceId():String?{
    return placeId
  }
  
  fun getAdWidth():Float{
    return adWidth
  }
  
  fun getAdHeight():Float{
    return adHeight
  }
  
  fun isKeepOnVip():Boolean{
    return keepOnVip
  }
  
  fun getContainer():ViewGroup?{
    return container
  }
  
  /**
   * These keep their defaults unless changed inside this class: false, null, 0f, 0f.
   */
  private var keepOnVip = false
  private var container:ViewGroup? = null
  private var adWidth = 0f
  private var adHeight = 0f
  
  fun isCloseable():Boolean{
    return closeable
  }
  
  fun setCloseable(closeable:Boolean):AdConfig{
    this.closeable = closeable
    return this
  }
  
  fun setPlaceId(placeId:String?):AdConfig{
    this.placeId = placeId
    return this
  }
  
  fun setContainer(container:ViewGroup?):AdConfig{
    this.container = container
    return this
  }
  
  fun setAdWidth(adWidth:Float):AdConfig{
    this.adWidth = adWidth
    return this
  }
}
