package com.lanberia.library.ad.provider

import androidx.core.content.FileProvider

/**
 * 广告库独用文件FileProvider
 */
class IceAdFileProvider: FileProvider(){
}
