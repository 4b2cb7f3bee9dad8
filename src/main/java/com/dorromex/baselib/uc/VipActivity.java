/*
 * Loads the VIP offer, lets the user pick a product and a payment way, and pays for it.
 * loadProducts fetches a VipProductBean and gives the adapter two items, of types 1001 and 1002,
 * that both carry it; the adapter reports choices through the SelectionListener methods, which
 * store two indexes. pay checks login and those indexes, sends an encrypted order request, and on
 * success payOrder runs the Alipay SDK. payView is disabled while an order is in progress and
 * enabled again on every outcome.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dorromex.baselib.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.uc.adapter.VipPageAdapter;
import com.dorromex.baselib.uc.bean.OrderBean;
import com.dorromex.baselib.uc.bean.VipProductBean;
import com.dorromex.baselib.widget.TitleBar;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.crypto.CryptoUtil;
import app.login.AlipayResult;
import app.login.UserManager;
import app.network.RetrofitClient;
import app.toast.ToastUtils2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The VIP page: the server's products and payment ways; paying creates an order on the server and
 * hands it to Alipay. Membership itself is only ever read from the server's user.
 */
@Route(path = "/base/vip")
public class VipActivity extends BaseActivity implements VipPageAdapter.SelectionListener {

    public VipPageAdapter adapter;
    /**
     * Null until the product list loads; pay does nothing while it is null.
     */
    public VipProductBean productBean;
    /**
     * productIndex and paymentIndex start at 0, so the first product and the first payment way are
     * used when the user picks nothing.
     */
    public int productIndex;
    public int paymentIndex;
    public TextView payView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_vip);
        TitleBar titleBar = findViewById(R.id.title_bar_vip);
        TextView vipView = findViewById(R.id.tv_vip_desc);
        RecyclerView recyclerView = findViewById(R.id.recycler_vip_page);
        payView = findViewById(R.id.tv_pay);

        titleBar.setLeftButtonClickListener(this::finish);
        // Read once in onCreate; the page closes after a successful payment rather than updating
        // this label.
        vipView.setText(UserManager.getInstance().isVip() ? "您已是VIP会员" : "开通VIP会员");
        adapter = new VipPageAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        payView.setOnClickListener(v -> pay());
        loadProducts();
    }

    public void loadProducts() {
        RetrofitClient.getInstance().getApiService().getProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 with data counts as success; any other answer shows the server's
                    // message and leaves the list as it was.
                    if (response.code == 0 && response.data != null) {
                        productBean = response.data;
                        List<VipPageAdapter.VipPageItem> items = new ArrayList<>();
                        // Both items hold the same productBean and differ only in their type.
                        for (int type : new int[]{1001, 1002}) {
                            VipPageAdapter.VipPageItem item = new VipPageAdapter.VipPageItem();
                            item.setType(type);
                            item.setProduct(productBean);
                            items.add(item);
                        }
                        adapter.replaceAll(items);
                    } else {
                        ToastUtils2.showMessage(response.message);
                    }
                }, error -> ToastUtils2.showMessage("网络异常"));
    }

    public void pay() {
        // A guest is sent to login first, and this tap orders nothing.
        if (!UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().startLogin(true);
            return;
        }
        // Returns quietly when the page has not loaded or a chosen index is past the end of its
        // list, e.g. productIndex 3 with three products.
        if (productBean == null || productBean.getProduct() == null || productBean.getPayment() == null
                || productIndex >= productBean.getProduct().size() || paymentIndex >= productBean.getPayment().size()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The server gets the chosen ids rather than indexes: the product's id as product_id
            // and the payment way's id as payment.
            jsonObject.put("product_id", productBean.getProduct().get(productIndex).getId());
            jsonObject.put("payment", productBean.getPayment().get(paymentIndex).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        payView.setEnabled(false);
        // The JSON text is encrypted with CryptoUtil.encryptDefault before it is sent as the order
        // request.
        RetrofitClient.getInstance().getApiService().createOrder(CryptoUtil.encryptDefault(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        payOrder(response.data);
                    } else {
                        payView.setEnabled(true);
                        ToastUtils2.showMessage(response.message);
                    }
                }, error -> {
                    payView.setEnabled(true);
                    ToastUtils2.showMessage("网络异常");
                });
    }

    /**
     * Alipay is asked off the main thread; only its "9000" is a payment, and even then the VIP
     * state waits for the server.
     */
    public void payOrder(OrderBean order) {
        // payV2 blocks until the Alipay flow ends, which is why it runs on the io scheduler; true
        // asks the SDK to show its loading view, and the returned map is wrapped in AlipayResult.
        Observable.fromCallable(() -> new AlipayResult(new PayTask(this).payV2(order.getPayInfo(), true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Enabled again on every result, so a cancelled or failed payment can be
                    // retried from the same page.
                    payView.setEnabled(true);
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        ToastUtils2.showMessage("支付成功");
                        finish();
                    } else {
                        ToastUtils2.showMessage("支付未完成");
                    }
                }, error -> payView.setEnabled(true));
    }

    @Override
    public void onProductSelected(int index) {
        // Only stored; pay compares it with the list size at payment time.
        productIndex = index;
    }

    @Override
    public void onPaymentSelected(int index) {
        paymentIndex = index;
    }
}
