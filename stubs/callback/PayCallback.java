// Stand-in for EasyPay's payment-result callback.
package callback;

import androidx.annotation.Nullable;

public interface PayCallback {
    void success(String message);

    void failed(int code, @Nullable String message);

    void cancel();
}
