/*
 * Watches page changes and remembers the previous page, so that each change is checked against the
 * page being left. When hl.a_5 accepts that page for the client, it runs two more hl.a_5 calls.
 */
package app.reader.layer

import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.hl
import org.json.JSONException
import reader.flow.FlowListener
import com.bytedance.novel.proguard.PageData
import reader.page.PageChangeReason

class ClientHandshakeLayer(@JvmField var client: gt) : FlowListener() {

    private var fromData: PageData? = null

    @Throws(JSONException::class)
    override fun onPageChange(currentData: PageData?, reason: PageChangeReason?) {
        super.onPageChange(currentData, reason)
        // Swaps in the new page and keeps the old one. On the first change the old page is null,
        // so nothing is checked.
        val fromData = this.fromData.also { this.fromData = currentData }
        if (fromData == null) {
            return
        }
        if (hl.a_5.a(client, fromData)) {
            hl.a_5.a(client)
            hl.a_5.a(true)
        }
    }
}
