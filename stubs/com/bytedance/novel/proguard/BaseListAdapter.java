// Stand-in for the novel SDK's list adapter base: a list of items, replaced by setData.
package com.bytedance.novel.proguard;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();

    public void setData(List<T> list, boolean notify) {
        items.clear();
        items.addAll(list);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
