package com.lanberia.library.ad.net.data

import com.lanberia.library.ad.proguard.IAdNoProguard
import java.io.Serializable

/**
 * 一切广告相关的数据的基类
 */
open class BaseAdDTO : IAdNoProguard, Serializable
