/*
 * Holds the fixed server endpoints the app calls. Every endpoint except the login one is built by
 * appending a path to the shared base, so changing that base moves them together.
 */
package com.renroro.operationapp.Net;

public class JsonUrl {
    /**
     * Written out in full rather than built from the base below, so changing the base alone does
     * not change it.
     */
    public static final String LoginUrl = "https://o.operator.example/index/check";

    public static final String localhost = "https://o.operator.example";

    public static final String userInfoUrl = localhost + "/user/info";

    public static final String serviceIndexUrl = localhost + "/static/operator/views/operations/order.html";

    public static final String serviceUrl = localhost+"/static/operator/views/operations/signin.html";

    public static final String LogoutUrl = localhost+"/index/logout";

    //生成商户订单信息
    public static final String payUrl = localhost+"/order/getSignedOrderInfo";

}
