// Stand-in for EasyPay's UnionPay strategy (billing stand-in: checks the transaction number, never pays).
package unionpay;

import android.app.Activity;

import com.xgr.unionpay.unionpay.UnionPayInfoImpli;

import base.PayInfo;
import base.PayStrategy;
import callback.PayCallback;
import payment.PayExecutor;

public class UnionPayStrategy implements PayStrategy {
    @Override
    public void pay(Activity activity, PayInfo info, PayCallback callback) {
        String tn = info instanceof UnionPayInfoImpli ? ((UnionPayInfoImpli) info).getTn() : null;
        if (PayExecutor.isBlank(tn)) {
            PayExecutor.reject(callback, -4, "unionpay tn is empty");
        } else {
            // Settles within pay(), whereas real UnionPay reports its result later through
            // onActivityResult.
            PayExecutor.settle(callback, "pay_result", "success", "tn", tn);
        }
    }
}
