/*
 * Adapts the TTVfDislike callback. Show, cancel and refuse events pass a tag and name to cj.a.b.
 * The three-argument onSelected ignores enforce and forwards to an empty two-argument overload for
 * subclasses to override.
 */
package app.reader.paging;

import com.bykv.vk.openvk.TTVfDislike;
import com.bytedance.novel.proguard.cj;

public class AdDislikeCallback implements TTVfDislike.DislikeInteractionCallback {
    @Override
    public void onShow() {
        cj.a.b("AbsDislikeInteractionCallback", "onShow");
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        onSelected(position, value);
    }

    public void onSelected(int position, String value) {
    }

    @Override
    public void onCancel() {
        cj.a.b("AbsDislikeInteractionCallback", "onCancel");
    }

    public void onRefuse() {
        cj.a.b("AbsDislikeInteractionCallback", "onRefuse");
    }
}
