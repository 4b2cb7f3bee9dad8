/*
 * Builds a VIP purchase page from two kinds of section in one list. Items of type 1001 get a
 * holder with a three-column grid of products. Items of type 1002 get a holder with a vertical
 * list of payment methods plus two links. Each section holder owns a nested adapter and feeds it
 * the matching list from the item's VipProductBean on bind. On a tap, the holder marks the tapped
 * row and forwards its index to the shared SelectionListener. Holders receive the listener when
 * they are created, so setListener has to run before the RecyclerView creates them.
 */
package com.dorromex.baselib.uc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class VipPageAdapter extends BaseAdapter<VipPageAdapter.VipPageItem, BaseViewHolder<VipPageAdapter.VipPageItem>> {

    /**
     * This is read only in onCreateViewHolder, so holders that already exist keep the listener
     * they were given.
     */
    public SelectionListener listener;

    @Override
    public int getItemViewType(int position) {
        VipPageItem item = getItem(position);
        if (item != null) {
            return item.getType();
        }
        // A null item falls back to the product section type.
        return 1001;
    }

    @NonNull
    @Override
    public BaseViewHolder<VipPageItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 1001 and 1002 produce a holder, so every item's type must be one of
        // these two.
        BaseViewHolder<VipPageItem> holder = null;
        if (1001 == viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.base_lib_view_holder_vip_product, parent, false);
            holder = new VipProductViewHolder(itemView, listener);
        } else if (1002 == viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.base_lib_view_holder_vip_payment, parent, false);
            holder = new PaymentViewHolder(itemView, listener);
        }
        return holder;
    }

    /**
     * One section of the page: type picks the holder in onCreateViewHolder, and product carries
     * the data that both section types read from.
     */
    public static class VipPageItem {
        public int type;
        public VipProductBean product;

        public int getType() {
            return type;
        }

        public VipProductBean getProduct() {
            return product;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProduct(VipProductBean product) {
            this.product = product;
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position tapped in the nested product grid or payment list, after that nested
     * adapter has already moved its own selection.
     */
    public interface SelectionListener {
        void onProductSelected(int index);

        void onPaymentSelected(int index);
    }

    public static class PaymentViewHolder extends BaseViewHolder<VipPageItem> {

        public RecyclerView recyclerView;

        public TextView agreementView;

        public TextView problemView;

        public SelectionListener listener;

        public PaymentListAdapter adapter;

        public PaymentViewHolder(@NonNull View itemView, SelectionListener listener) {
            super(itemView);
            this.listener = listener;
            recyclerView = itemView.findViewById(R.id.recycler_vip_payment);
            agreementView = itemView.findViewById(R.id.tv_agreement);
            problemView = itemView.findViewById(R.id.tv_problem);
            // The nested adapter and its click handler are set up once per holder, so rebinding
            // only swaps the data and never stacks listeners.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            adapter = new PaymentListAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new OnItemClickListener<VipProductBean.VipPayment>() {
                @Override
                public void onItemClick(VipProductBean.VipPayment item, int position) {
                    // 设置为已选择
                    adapter.setSelectedIndex(position);
                    // 回调给Page
                    if (PaymentViewHolder.this.listener != null) {
                        PaymentViewHolder.this.listener.onPaymentSelected(position);
                    }
                }
            });
        }

        @Override
        public void bind(VipPageItem item, int position) {
            if (item == null || item.getProduct() == null) {
                return;
            }
            if (adapter != null) {
                // The payment list goes straight to replaceAll, and the nested adapter's selected
                // index is left as it was, so it stays on the row last chosen.
                adapter.replaceAll(item.getProduct().getPayment());
            }
            // The click listeners are set on every bind and capture the item being bound. Each one
            // replaces the previous listener, so the links open the pages of the product bound
            // most recently.
            agreementView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty address makes the tap do nothing. Otherwise the address is
                    // sent as the url extra to the /base/h5 route.
                    if (!TextUtils.isEmpty(item.getProduct().getService())) {
                        ARouter.getInstance().build("/base/h5")
                                .withString("url", item.getProduct().getService()).navigation();
                    }
                }
            });
            problemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This follows the same rule as the agreement link, but uses the problem
                    // address.
                    if (!TextUtils.isEmpty(item.getProduct().getProblem())) {
                        ARouter.getInstance().build("/base/h5")
                                .withString("url", item.getProduct().getProblem()).navigation();
                    }
                }
            });
        }
    }

    public static class VipProductViewHolder extends BaseViewHolder<VipPageItem> {

        public RecyclerView recyclerView;

        public SelectionListener listener;

        public VipProductAdapter adapter;

        public VipProductViewHolder(@NonNull View itemView, SelectionListener listener) {
            super(itemView);
            this.listener = listener;
            recyclerView = itemView.findViewById(R.id.recycler_vip_product);
            // The grid shows three products per row.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            adapter = new VipProductAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new OnItemClickListener<VipProductBean.VipProduct>() {
                @Override
                public void onItemClick(VipProductBean.VipProduct item, int position) {
                    // 设置选中的position
                    adapter.setSelectedIndex(position);
                    // 回调给page
                    if (VipProductViewHolder.this.listener != null) {
                        VipProductViewHolder.this.listener.onProductSelected(position);
                    }
                }
            });
        }

        @Override
        public void bind(VipPageItem item, int position) {
            if (item == null || item.getProduct() == null) {
                return;
            }
            if (adapter != null) {
                // The product list from the bean goes to the grid, and the index reported to the
                // listener is a position within this list.
                adapter.replaceAll(item.getProduct().getProduct());
            }
        }
    }

}
