package h.v.a.ad

import android.view.ViewGroup

/**
 * Settings for one ad request.
 */
class AdConfig{
  var placeId:String? = null
  var closeable = false
  var codeId:String? = null
  
  /**
   * These keep their defaults unless the caller sets them: false, null, 0f, 0f.
   */
  var isKeepOnVip = false
  var container:ViewGroup? = null
  var width = 0f
  var height = 0f
  var isBackupRequest = false
}
