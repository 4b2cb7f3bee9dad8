/*
 * Registers a handler under the key "novel_webview" when the SDK starts, so that a matching Uri
 * opens NovelWebActivity. The handler takes the "url" query parameter and decodes it. It passes
 * that URL, "preload_info" and two flag parameters to the activity as Intent extras. Module
 * creation does nothing.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.novel.channel.NovelWebActivity;
import com.bytedance.novel.module.annotation.NovelModule;
import com.bytedance.novel.proguard.cj;
import com.bytedance.novel.proguard.in;
import com.bytedance.novel.proguard.io_2;

import java.net.URLDecoder;

import reader.flow.BaseModule;
import reader.flow.ModuleHost;

@NovelModule("novelchannel")
public class ChannelModule extends BaseModule {
    @Override
    public void onSDKInit() {
        super.onSDKInit();
        cj.a.c("NovelSdk.NovelChannelModule", "module init ");
        // The handler is put under "novel_webview" each time onSDKInit runs, so a later put with
        // the same key replaces the earlier handler.
        io_2.a.a().put("novel_webview", new OpenUrlHandler());

        // A missing ChannelHost instance is only passed to cj.a.a; init goes on and the handler
        // stays registered.
        if (ChannelHost.getInstance() == null) {
            cj.a.a("NovelSdk.NovelChannelModule", "[onSDKInit] no js docker");
        }
    }

    @Override
    public void onNovelModuleCreate(ModuleHost moduleHost) {}

    public static class OpenUrlHandler extends in {
        @Override
        public void a(Uri uri, Context context) {
            cj.a.c("NovelSdk.NovelChannelModule", "Open url " + uri.toString());
            String url = uri.getQueryParameter("url");
            // With no "url" parameter the method returns before any Intent is built, so nothing
            // opens.
            if (url == null) {
                cj.a.a("NovelSdk.NovelChannelModule", "url is null so is can not open web page");
                return;
            }

            url = URLDecoder.decode(url);
            Intent intent = new Intent(context, NovelWebActivity.class);
            intent.putExtra(NovelWebActivity.o.d(), uri.getQueryParameter("preload_info"));
            intent.putExtra(NovelWebActivity.o.a(), url);
            // The same key names the query parameter and the boolean extra; the flag is true only
            // for the exact text "1", so "true", "0" or an absent parameter all give false.
            intent.putExtra(NovelWebActivity.o.b(), "1".equals(uri.getQueryParameter(NovelWebActivity.o.b())));
            intent.putExtra(NovelWebActivity.o.c(), "1".equals(uri.getQueryParameter(NovelWebActivity.o.c())));
            context.startActivity(intent);
        }
    }
}
