// Stand-in for the novel SDK's reader menu panel base (obfuscated sa): layout id (a), refresh (b)
// and page-turn refresh (c) hooks; Q() the current theme, l(theme) sets it, U() the current
// chapter index.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.content.Context;

import com.dragon.reader.lib.b;

public abstract class sa {
    private final Activity activity;
    private final b client;

    public sa(Activity activity, b client) {
        this.activity = activity;
        this.client = client;
    }

    public abstract int a();

    public void b() {
    }

    public void c() {
    }

    public Context getContext() {
        return activity;
    }

    public b getClient() {
        return client;
    }

    public int Q() {
        return client.getReaderConfig().getTheme();
    }

    public void l(int theme) {
        client.getReaderConfig().setTheme(theme);
    }

    public int U() {
        return client instanceof gt ? ((gt) client).getChapterIndex() : 0;
    }
}
