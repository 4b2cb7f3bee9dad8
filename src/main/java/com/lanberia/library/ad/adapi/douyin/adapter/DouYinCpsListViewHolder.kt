/*
 * Binds one product card with a cover, a title, a yuan price derived from a fen amount and a sales
 * label, and on click opens detailUrl in AdWebViewActivity. bindItem chooses between the coupon
 * price and the regular price, then passes the chosen value to setPriceText for styled formatting.
 */
package com.lanberia.library.ad.adapi.douyin.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsList
import com.lanberia.library.ad.databinding.AdViewHolderDouyinListBinding
import com.lanberia.library.ad.webview.AdWebViewActivity
import com.lanberia.library.ad.widget.recyclerview.BaseViewHolder
import app.ad.config.AdSdkContext
import app.toast.DensityUtils
import app.toast.ImageLoader

class DouYinCpsListViewHolder(var viewBinding: AdViewHolderDouyinListBinding) :
    BaseViewHolder<DTODouYinCpsList.DTOProduct>(viewBinding.root) {

    override fun bindItem(item: DTODouYinCpsList.DTOProduct?, position: Int) {
        item?.let {
            // Only position 1 gets a 160dp cover; every other position gets 200dp. The height is
            // set on every bind because holders are reused.
            if (position == 1) {
                viewBinding.imgCover.layoutParams.height =
                    DensityUtils.instance.dpToPx(160f).toInt()
            } else {
                viewBinding.imgCover.layoutParams.height =
                    DensityUtils.instance.dpToPx(200f).toInt()
            }

            ImageLoader.loadImageUrl(viewBinding.imgCover, it.cover)
            viewBinding.tvTitle.text = it.title

            // A positive couponPrice is shown and tvCouponPrice becomes visible. Zero or a
            // negative value falls back to price and hides tvCouponPrice.
            if (it.couponPrice > 0) {
                setPriceText(viewBinding.tvPrice, it.couponPrice)
                viewBinding.tvCouponPrice.visibility = View.VISIBLE
            } else {
                setPriceText(viewBinding.tvPrice, it.price)
                viewBinding.tvCouponPrice.visibility = View.GONE
            }

            // Above 10,000 the count is shown in units of 万 using integer division, so 25,300
            // gives "2万+人付款". Exactly 10,000 takes the other branch.
            viewBinding.tvSales.text = if (it.sales > 10_000) {
                "${it.sales / 10_000}万+人付款"
            } else {
                "${it.sales}人已付款"
            }
        }
    }

    override fun onClicked(item: DTODouYinCpsList.DTOProduct?, position: Int) {
        super.onClicked(item, position)
        AdWebViewActivity.start(AdSdkContext.getApplication(), item?.detailUrl, item?.title)
    }

    /**
     * For example, 1999 fen gives "19.99", which splits at index 2, so "19." is 20sp and "99" is
     * 16sp. Whole amounts such as 2000 skip the spans and fall through to the plain text "20.0".
     */
    fun setPriceText(tvPrice: TextView, price: Int) {
        try {
            if (price % 100 > 0) {
                val priceText = (price.toFloat() / 100.0f).toString()
                val indexOf = priceText.indexOf(".")
                if (indexOf > 0) {
                    val sStr = SpannableStringBuilder(priceText)
                    sStr.setSpan(
                        AbsoluteSizeSpan(20, true),
                        0,
                        indexOf + 1,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    sStr.setSpan(
                        AbsoluteSizeSpan(16, true),
                        indexOf + 1,
                        priceText.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvPrice.text = sStr
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvPrice.text = (price.toFloat() / 100.0f).toString()
    }

}
