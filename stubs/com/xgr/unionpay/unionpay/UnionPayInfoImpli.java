// Stand-in for EasyPay's UnionPay pay info; d(tn) and c(mode) keep the obfuscated setter names the caller uses.
package com.xgr.unionpay.unionpay;

import base.PayInfo;

public class UnionPayInfoImpli implements PayInfo {
    private String tn;
    private Mode mode = Mode.RELEASE;

    public String getTn() { return tn; }

    /** Sets the mode (TEST / RELEASE). */
    public void c(Mode mode) { this.mode = mode; }

    /** Sets the transaction number. */
    public void d(String tn) { this.tn = tn; }
}
