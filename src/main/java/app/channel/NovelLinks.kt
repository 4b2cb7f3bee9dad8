package app.channel

import android.content.Context
import android.net.Uri
import reader.core.ReaderEngine
import java.net.URLEncoder

fun ReaderEngine.buildWebUrl(url: String?): String {
    // The inner url is percent-encoded, so its own query stays inside the url parameter.
    return String.format(
        "novel://novel_business?url=%s&novel_page_type=%s",
        URLEncoder.encode(url), "novel_webview"
    )
}

fun ReaderEngine.openNovelPage(context: Context) {
    val webUrl = buildWebUrl("https://reader.channel.example/feoffline/novel_phoenix/novel_sdk/offline-channel.html?waiting_hide_anim=1")
    openNovel(context, Uri.parse(webUrl), null, null)
}
