// Stand-in for EasyPay's payment-channel strategy interface.
package base;

import android.app.Activity;

import callback.PayCallback;

public interface PayStrategy {
    void pay(Activity activity, PayInfo info, PayCallback callback);
}
