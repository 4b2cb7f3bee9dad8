/*
 * Row holder for the empty-data state. bindData ignores the item and position and calls bindEmpty,
 * which does nothing here and can be overridden to fill the view.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 数据是空的时候用到
 */

public class EmptyViewHolder extends BaseNewsViewHolder {


    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(IYYNewsModel itemNewsBean, int position) {
        bindEmpty();
    }

    public void bindEmpty() {

    }
}
