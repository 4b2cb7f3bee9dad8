/*
 * Inflates one order-history row per OrderItem and fills its six text views, adding a fixed label
 * in front of the order number, pay time, pay type and amount. The holder looks up its views once,
 * and rebinding only rewrites their text.
 */
package com.dorromex.baselib.uc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;

public class OrderHistoryAdapter extends BaseAdapter<OrderHistoryBean.OrderItem, OrderHistoryAdapter.OrderHistoryViewHolder> {

    @NonNull
    @Override
    public OrderHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // params from the RecyclerView, while leaving the attaching to the RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.base_lib_view_holder_order_history, parent, false);
        return new OrderHistoryViewHolder(itemView);
    }

    public static class OrderHistoryViewHolder extends BaseViewHolder<OrderHistoryBean.OrderItem> {
        public TextView nameView;
        public TextView statusView;
        public TextView orderIdView;
        public TextView payTimeView;
        public TextView payTypeView;
        public TextView payResultView;

        public OrderHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_order_name);
            statusView = itemView.findViewById(R.id.tv_order_status);
            payTimeView = itemView.findViewById(R.id.tv_order_pay_time);
            payTypeView = itemView.findViewById(R.id.tv_pay_type);
            payResultView = itemView.findViewById(R.id.tv_pay_result);
            orderIdView = itemView.findViewById(R.id.tv_order_id);
        }

        /**
         * A null item returns early and leaves the row as it was last bound, so a recycled holder
         * keeps the previous order's text.
         */
        @Override
        public void bind(OrderHistoryBean.OrderItem item, int position) {
            if (item == null) {
                return;
            }
            setText(nameView, item.getName());
            setText(statusView, item.getStatusText());
            // Each value is joined to its label as it is, so a null order number shows as the word
            // null after the label. The amount line gets a yuan sign in front.
            setText(orderIdView, "订单号：" + item.getOrderNo());
            setText(payTimeView, "支付时间：" + item.getPayTime());
            setText(payTypeView, "支付方式：" + item.getPayType());
            setText(payResultView, "共计：¥" + item.getPayMoney());
        }
    }
}
