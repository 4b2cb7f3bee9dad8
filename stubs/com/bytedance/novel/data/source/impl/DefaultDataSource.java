// Stand-in for the novel SDK's default data source (the SDK's own book service, which has no
// book page of its own on the stand-in host).
package com.bytedance.novel.data.source.impl;

import android.content.Context;

import com.bytedance.novel.data.source.DataSource;

public class DefaultDataSource extends DataSource {
    public DefaultDataSource(Context context) {
    }
}
