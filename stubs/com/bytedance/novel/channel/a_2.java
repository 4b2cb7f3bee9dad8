// Stand-in for the novel SDK's default channel provider (obfuscated a): events go to the installed
// docker's event reporter; a page it is asked to open goes through the SDK's opener.
package com.bytedance.novel.channel;

import android.content.Context;
import android.net.Uri;

import com.bytedance.novel.proguard.NovelOpener;
import com.bytedance.novel.proguard.cb;

import app.channel.ChannelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import novel.component.ReaderDocker;

public class a_2 extends ChannelProvider {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public void openPage(Context context, String type, String url, String channel, String book,
                         Function0<Unit> onOpenWebPage, Function0<Unit> onBack) {
        if (new NovelOpener().open(context != null ? context : this.context, Uri.parse(url), null, null)) {
            onOpenWebPage.invoke();
        } else {
            onBack.invoke();
        }
    }

    @Override
    public void reportEvent(String name, String jsonParam) {
        ReaderDocker docker = ReaderDocker.getInstance();
        cb reporter = docker != null ? docker.getEventReporter() : null;
        if (reporter != null) {
            reporter.a(name, jsonParam);
        }
    }
}
