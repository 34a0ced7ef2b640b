// Stand-in for EasyPay's Alipay strategy (billing stand-in: checks the order, never pays).
package alipay;

import android.app.Activity;

import base.PayInfo;
import base.PayStrategy;
import callback.PayCallback;
import payment.PayExecutor;

public class AlipayStrategy implements PayStrategy {
    @Override
    public void pay(Activity activity, PayInfo info, PayCallback callback) {
        String order = info instanceof AlipayInfo ? ((AlipayInfo) info).getOrderInfo() : null;
        if (PayExecutor.isBlank(order)) {
            PayExecutor.reject(callback, -2, "alipay order info is empty");
        } else {
            // Settles at once, while the real strategy opens Alipay's cashier and waits.
            PayExecutor.settle(callback, "resultStatus", "9000", "result", order);
        }
    }
}
