// Stand-in for EasyPay's Alipay pay info (the signed order string from the server).
package alipay;

import base.PayInfo;

public class AlipayInfo implements PayInfo {
    private String orderInfo;

    public String getOrderInfo() { return orderInfo; }

    public void setOrderInfo(String orderInfo) { this.orderInfo = orderInfo; }
}
