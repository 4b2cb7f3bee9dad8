/*
 * Row holder for view type 1001; all binding comes from CommonNewsViewHolder, as its onBindContent
 * hook adds nothing.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

public class NewsBlankViewHolder extends CommonNewsViewHolder {

    public NewsBlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onBindContent(IYYNewsModel model, int pos) {
    }
}
