/*
 * Row holder for view types the adapter does not recognise; bindData ignores the model and leaves
 * the empty layout unchanged.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

public class EmptyViewHolder extends BaseNewsViewHolder {
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(IYYNewsModel model, int pos) {

    }
}
