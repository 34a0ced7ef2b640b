// Stand-in for the UnionPay channel mode (test or release server).
package com.xgr.unionpay.unionpay;

public enum Mode {
    TEST, RELEASE
}
