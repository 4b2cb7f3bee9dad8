package com.lanberia.library.ad.proguard

/**
 * 一个用于不混淆检索的接口用于作为标记
 */
interface IAdNoProguard {
}
