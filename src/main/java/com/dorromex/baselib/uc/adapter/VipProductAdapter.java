/*
 * Shows VIP product options as cells with the duration, the current price, the struck-through
 * original price and the name, and marks one cell as selected. The adapter keeps the selected
 * position and copies it into each holder before the base bind runs. The holder sets the cell's
 * selected state by comparing that position with its own. setSelectedIndex refreshes every cell,
 * so the previous choice is cleared.
 */
package com.dorromex.baselib.uc.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class VipProductAdapter extends BaseAdapter<VipProductBean.VipProduct, VipProductAdapter.VipProductViewHolder> {

    /**
     * This defaults to 0, so the first product appears selected before any tap.
     */
    public int selectedIndex;

    @Override
    public void onBindViewHolder(@NonNull VipProductViewHolder holder, int position) {
        holder.setSelectedIndex(selectedIndex);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public VipProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.base_lib_view_holder_vip_product_item, parent, false);
        return new VipProductViewHolder(itemView);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public static class VipProductViewHolder extends BaseViewHolder<VipProductBean.VipProduct> {

        public TextView daysView;
        public TextView presentPriceView;
        public TextView originalPriceView;
        public TextView nameView;
        public int selectedIndex;

        public VipProductViewHolder(@NonNull View itemView) {
            super(itemView);
            daysView = itemView.findViewById(R.id.tv_vip_time);
            presentPriceView = itemView.findViewById(R.id.tv_present_price);
            originalPriceView = itemView.findViewById(R.id.tv_original_text);
            nameView = itemView.findViewById(R.id.tv_name);
            // This is set once per holder because holders are reused. setPaintFlags replaces the
            // view's existing paint flags with the strike-through flag alone.
            originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void bind(VipProductBean.VipProduct item, int position) {
            if (item != null) {
                setText(daysView, item.getDaysText());
                setText(presentPriceView, item.getPresentPrice());
                setText(originalPriceView, item.getOriginalPrice());
                setText(nameView, item.getName());
            }
            // Selection is applied even when the item is null, so a cell's selected state follows
            // the current index. Example: with selectedIndex 2, the third cell is selected and
            // every other cell is cleared.
            if (position == selectedIndex) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
    }
}
