// Stand-in for the novel SDK's URL handler table (obfuscated io): page type -> handler; the SDK's
// own "reader" page opens the reader activity on the URI.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.novel.view.NovelReaderActivity;

import java.util.HashMap;

public final class io_2 {
    public static final io_2 a = new io_2();

    private final HashMap<String, in> handlers = new HashMap<>();

    private io_2() {
        handlers.put("reader", new in() {
            @Override
            public void a(Uri uri, Context context) {
                Intent intent = new Intent(context, NovelReaderActivity.class).setData(uri);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    public HashMap<String, in> a() {
        return handlers;
    }
}
