package app.reader.layer

import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.hl
import com.bytedance.novel.proguard.qf
import org.json.JSONException
import reader.flow.FlowListener
import reader.page.PageData

class ClientHandshakeLayer(@JvmField var client: gt) : FlowListener() {

    @Throws(JSONException::class)
    override fun onPageChange(fromData: qf?, toData: PageData?) {
        super.onPageChange(fromData, toData)
        // With no previous page there is nothing to check, so the first page shown never triggers
        // the handshake.
        if (fromData == null) {
            return
        }
        // The two follow-up calls run only when the check on the client and the page being left
        // passes.
        if (hl.a_5.a(client, fromData)) {
            hl.a_5.a(client)
            hl.a_5.a(true)
        }
    }
}
