/*
 * Models the response to an order prepay request as an outer object that wraps a single payload,
 * with Moshi mapping JSON keys to the payload fields. The payload carries one group of signing
 * fields (appid, partnerid, prepayid, package, noncestr, timestamp, sign) and a second group of
 * merchant, product, currency and URL fields. It also holds a trade number, a free-form param
 * string and an optional credential object. Both classes are plain mutable holders: setters store
 * values as given, and nothing checks that the fields agree with each other.
 */
package cn.telviria.mt.base.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

@Keep
public class OrderPrepayResponse {

    /**
     * Null until the response is parsed or setPayload is called, so callers reading the payload
     * must handle null.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    @Keep
    public static class PayloadBean {
        /**
         * These seven fields have no initial value, so their getters return null unless a value is
         * assigned.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is "package", which is a reserved word in Java and cannot be a field name;
         * the annotation makes Moshi read and write that key into packageX.
         */
        @Json(name = "package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * From here through trade_no the strings start as empty rather than null, so their getters
         * return "" on an instance built by its constructor when nothing has assigned another
         * value.
         */
        private String amount = "";
        private String productName = "";
        private String applicationID = "";
        private String merchantId = "";
        private String serviceCatalog = "";
        private String merchantName = "";
        private String requestId = "";
        private String country = "";
        private String url = "";
        private String urlVer = "";
        private String currency = "";
        /**
         * Starts at 1, and as a primitive int it can never be null.
         */
        private int sdkChannel = 1;
        private String product = "";
        private String productDesc = "";
        private String trade_no = "";
        /**
         * Unlike the fields above it, param has no default, so it stays null until assigned.
         */
        private String param;
        @Nullable
        private PayCredentialRes credential;

        public String getAmount() {
            return amount;
        }

        public String getAppid() {
            return appid;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getCountry() {
            return country;
        }

        @Nullable
        public PayCredentialRes getCredential() {
            return credential;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getParam() {
            return param;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getProduct() {
            return product;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductName() {
            return productName;
        }

        public String getRequestId() {
            return requestId;
        }

        public int getSdkChannel() {
            return sdkChannel;
        }

        public String getServiceCatalog() {
            return serviceCatalog;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlVer() {
            return urlVer;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCredential(@Nullable PayCredentialRes credential) {
            this.credential = credential;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setSdkChannel(int sdkChannel) {
            this.sdkChannel = sdkChannel;
        }

        public void setServiceCatalog(String serviceCatalog) {
            this.serviceCatalog = serviceCatalog;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlVer(String urlVer) {
            this.urlVer = urlVer;
        }
    }


}
