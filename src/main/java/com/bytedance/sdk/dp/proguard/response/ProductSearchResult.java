/*
 * Parses a product search response. The base constructor supplies the data object, from which the
 * total count and a products array are read, and each array entry becomes a Product whose fields
 * are copied from matching JSON keys. The keyword passed by the caller is stored on the result and
 * stamped onto each product. Once construction completes, products is non-null and is empty when
 * the array is null or empty.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductSearchResult extends ApiResponse<ProductSearchResult> {
    public String keyword;
    public int total;
    public List<Product> products;

    /**
     * Example: a data object with total 42 and three valid entries yields total 42 and three
     * products, each carrying this keyword.
     */
    public ProductSearchResult(String json, String keyword) {
        super(json);
        // data is set by super(json), so total and the array can only be read after it.
        total = JSON.getInt(data, "total");
        this.keyword = keyword;
        JSONArray array = JSON.getJsonArray(data, "products");
        // Created before the early return, so a null or empty array leaves an empty list rather
        // than null.
        products = new ArrayList<>();
        // Example: products: [] gives length 0, so the constructor returns with total set and no
        // products.
        if (array == null || array.length() <= 0) {
            return;
        }

        // One try covers the whole loop, so an exception from any entry ends parsing and the
        // products already added stay. getJSONObject on an element that is not an object is one
        // such exception. Example: if the third of five entries fails, two products remain.
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Each static setter writes one field and returns the value, which the loop
                // ignores.
                Product product = new Product();
                Product.setProductId(product, JSON.getLong(object, "product_id"));
                Product.setTitle(product, JSON.getString(object, "title"));
                Product.setKolProduct(product, JSON.getBoolean(object, "is_kol_product"));
                // Price and coupon price are stored as the long values from the JSON, with no unit
                // conversion here.
                Product.setPrice(product, JSON.getLong(object, "price"));
                Product.setInStock(product, JSON.getBoolean(object, "in_stock"));
                // Three category id levels are copied from first_cid, second_cid and third_cid.
                Product.setFirstCid(product, JSON.getLong(object, "first_cid"));
                Product.setSecondCid(product, JSON.getLong(object, "second_cid"));
                Product.setThirdCid(product, JSON.getLong(object, "third_cid"));
                Product.setSales(product, JSON.getInt(object, "sales"));
                Product.setCover(product, JSON.getString(object, "cover"));
                Product.setDetailUrl(product, JSON.getString(object, "detail_url"));
                Product.setShopId(product, JSON.getLong(object, "shop_id"));
                Product.setShopName(product, JSON.getString(object, "shop_name"));
                Product.setCouponPrice(product, JSON.getLong(object, "coupon_price"));
                Product.setCosRatio(product, JSON.getInt(object, "cos_ratio"));
                Product.setCosFee(product, JSON.getInt(object, "cos_fee"));
                Product.setExt(product, JSON.getString(object, "ext"));
                // Every product gets the constructor's keyword rather than a value from its own
                // entry.
                Product.setKeyword(product, keyword);
                // A product is added only after all its fields are set, so a failing entry is
                // never added half filled.
                products.add(product);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * One search entry. The parsing loop fills it through the static setters, and fields without a
     * getter, such as shopName and the category ids, are read directly.
     */
    public static class Product {
        public long productId;
        public String title;
        public boolean kolProduct;
        public long price;
        public long firstCid;
        public long secondCid;
        public long thirdCid;
        public boolean inStock;
        public int sales;
        public String cover;
        public String detailUrl;
        public long shopId;
        public String shopName;
        public long couponPrice;
        // 分佣比例
        public int cosRatio;
        // 预估佣金
        public int cosFee;
        /**
         * Raw string taken from the ext key.
         */
        public String ext;
        /**
         * Set from the search keyword, not from the product JSON.
         */
        public String keyword;

        public String getExt() {
            return ext;
        }

        public String getKeyword() {
            return keyword;
        }

        /**
         * Static setters take the target product first and return the value they store.
         */
        public static long setProductId(Product product, long value) {
            product.productId = value;
            return value;
        }

        public static long setPrice(Product product, long value) {
            product.price = value;
            return value;
        }

        public static long setFirstCid(Product product, long value) {
            product.firstCid = value;
            return value;
        }

        public static String setShopName(Product product, String value) {
            product.shopName = value;
            return value;
        }

        public static String setExt(Product product, String value) {
            product.ext = value;
            return value;
        }

        public static String setKeyword(Product product, String value) {
            product.keyword = value;
            return value;
        }

        public long getCouponPrice() {
            return couponPrice;
        }

        public static String setTitle(Product product, String value) {
            product.title = value;
            return value;
        }

        public static String setCover(Product product, String value) {
            product.cover = value;
            return value;
        }

        public static String setDetailUrl(Product product, String value) {
            product.detailUrl = value;
            return value;
        }

        public int getSales() {
            return sales;
        }

        public String getCover() {
            return cover;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public static boolean setKolProduct(Product product, boolean value) {
            product.kolProduct = value;
            return value;
        }

        public static boolean setInStock(Product product, boolean value) {
            product.inStock = value;
            return value;
        }

        public long getPrice() {
            return price;
        }

        public long getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }

        public static int setSales(Product product, int value) {
            product.sales = value;
            return value;
        }

        public static int setCosRatio(Product product, int value) {
            product.cosRatio = value;
            return value;
        }

        public static int setCosFee(Product product, int value) {
            product.cosFee = value;
            return value;
        }

        public static long setSecondCid(Product product, long value) {
            product.secondCid = value;
            return value;
        }

        public static long setThirdCid(Product product, long value) {
            product.thirdCid = value;
            return value;
        }

        public static long setShopId(Product product, long value) {
            product.shopId = value;
            return value;
        }

        public static long setCouponPrice(Product product, long value) {
            product.couponPrice = value;
            return value;
        }
    }
}
