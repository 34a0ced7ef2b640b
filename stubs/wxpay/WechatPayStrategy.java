// Stand-in for EasyPay's WeChat Pay strategy (billing stand-in: checks the prepay parameters, never pays).
package wxpay;

import android.app.Activity;

import base.PayInfo;
import base.PayStrategy;
import callback.PayCallback;
import payment.PayExecutor;

public class WechatPayStrategy implements PayStrategy {
    private static final WechatPayStrategy INSTANCE = new WechatPayStrategy();

    private WechatPayStrategy() {}

    public static WechatPayStrategy getInstance() { return INSTANCE; }

    @Override
    public void pay(Activity activity, PayInfo info, PayCallback callback) {
        if (!(info instanceof WechatPayInfo)) {
            PayExecutor.reject(callback, -3, "wechat pay info missing");
            return;
        }
        WechatPayInfo w = (WechatPayInfo) info;
        String[][] fields = {
                {"appId", w.getAppId()}, {"partnerId", w.getPartnerId()}, {"prepayId", w.getPrepayId()},
                {"nonceStr", w.getNonceStr()}, {"timeStamp", w.getTimeStamp()}, {"sign", w.getSign()},
                {"package", w.getPackageValue()}};
        for (String[] f : fields) {
            if (PayExecutor.isBlank(f[1])) {
                PayExecutor.reject(callback, -3, "wechat pay parameter " + f[0] + " is empty");
                return;
            }
        }
        // Settles success within pay(), whereas real WeChat Pay delivers its result later, after
        // the WeChat app returns, through the SDK's onResp callback.
        PayExecutor.settle(callback, "errCode", 0, "prepayId", w.getPrepayId());
    }
}
