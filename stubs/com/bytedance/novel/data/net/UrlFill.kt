// Stand-in for the novel SDK's URL template filler: each __N_U_P_HOLDER__ takes the next value.
package com.bytedance.novel.data.net

import android.net.Uri

fun String.urlFill(vararg values: String): String {
    var result = this
    for (value in values) {
        result = result.replaceFirst("__N_U_P_HOLDER__", Uri.encode(value))
    }
    return result
}
