/*
 * Lists the payment methods of a VIP product and marks one of them as chosen. The adapter holds
 * the chosen position and copies it into each holder just before binding. The holder then swaps
 * the check icon by comparing that position with its own. Changing the choice through
 * setSelectedIndex rebinds every row, so both the old row and the new row update.
 */
package com.dorromex.baselib.uc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.toast.ImageLoader;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class PaymentListAdapter extends BaseAdapter<VipProductBean.VipPayment, PaymentListAdapter.PaymentItemViewHolder> {

    /**
     * As an int field this starts at 0, so the first payment row shows as checked until another
     * index is set.
     */
    public int selectedIndex;

    @Override
    public void onBindViewHolder(@NonNull PaymentItemViewHolder holder, int position) {
        // The index is pushed before the base bind so that bind already sees the current choice;
        // otherwise a recycled holder would compare against a stale index.
        holder.setSelectedIndex(selectedIndex);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public PaymentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.base_lib_view_holder_vip_payment_item, parent, false);
        return new PaymentItemViewHolder(itemView);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is used because both the previously checked row and the newly checked row
        // need their icons redrawn.
        notifyDataSetChanged();
    }

    public static class PaymentItemViewHolder extends BaseViewHolder<VipProductBean.VipPayment> {

        public ImageView iconView;
        public TextView descView;
        public ImageView checkView;
        public int selectedIndex;

        public PaymentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_payment_icon);
            descView = itemView.findViewById(R.id.tv_payment_desc);
            checkView = itemView.findViewById(R.id.img_payment_check);
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void bind(VipProductBean.VipPayment payment, int position) {
            ImageLoader.INSTANCE.loadImageUrl(iconView, payment.getImg());
            setText(descView, payment.getText());
            // Example: with selectedIndex 1, row 1 gets the check image, and rows 0 and 2 get the
            // uncheck image.
            if (selectedIndex == position) {
                checkView.setImageResource(R.mipmap.base_lib_vip_payment_check);
            } else {
                checkView.setImageResource(R.mipmap.base_lib_vip_payment_uncheck);
            }
        }
    }
}
