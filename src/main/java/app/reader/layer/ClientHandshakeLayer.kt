package app.reader.layer

import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.hl
import org.json.JSONException
import reader.flow.FlowListener
import com.bytedance.novel.proguard.PageData
import reader.page.PageChangeReason

class ClientHandshakeLayer(@JvmField var client: gt) : FlowListener() {

    @Throws(JSONException::class)
    override fun onPageChange(currentData: PageData?, reason: PageChangeReason?) {
        super.onPageChange(currentData, reason)
        if (currentData == null) {
            return
        }
        // The two follow-up calls run only when the check on the client and the page shown passes.
        if (hl.a_5.a(client, currentData)) {
            hl.a_5.a(client)
            hl.a_5.a(true)
        }
    }
}
