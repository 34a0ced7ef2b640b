/*
 * Routes a payment to Alipay, WeChat Pay or UnionPay: pay picks a strategy for the given type,
 * builds the matching info object, and hands both to PayExecutor. Results come back through an
 * anonymous PayCallback that forwards success, failure and cancel to the caller's callback,
 * skipping it when null.
 */
package com.ixraren.easypay;

import android.app.Activity;

import androidx.annotation.Nullable;

import alipay.AlipayInfo;
import alipay.AlipayStrategy;

import base.PayInfo;
import base.PayStrategy;

import callback.PayCallback;

import com.ixraren.easypay.bean.PayEntity;
import com.xgr.unionpay.unionpay.Mode;
import com.xgr.unionpay.unionpay.UnionPayInfoImpli;

import payment.PayExecutor;

import unionpay.UnionPayStrategy;

import wxpay.WechatPayInfo;
import wxpay.WechatPayStrategy;

public class EasyPayUtil {

    public static final String TAG = "EasyPayUtil";

    public enum PayTypeEnum {
        ALIPAY, WECHATPAY, UNIONPAY
    }

    /**
     * 支付统一方法,支付结果以回调形式传递
     */
    public static void pay(PayTypeEnum payType, Activity activity, Object payInfo, final PayCallback callback) {
        // Both start null, and each handled branch must set both for the call at the end to run.
        PayStrategy bPay = null;
        PayInfo apEntity = null;
        switch (payType) {
            case ALIPAY:
                // 支付宝
                bPay = new AlipayStrategy();
                AlipayInfo apay = new AlipayInfo();
                // Any object is accepted, and its toString becomes the order string, so payInfo
                // must be non-null here.
                apay.setOrderInfo(payInfo.toString());
                apEntity = apay;
                break;
            case WECHATPAY:
                // 微信支付
                if (!(payInfo instanceof PayEntity)) {
                    // Returns without calling the callback, so the caller gets no result for a
                    // wrong payInfo type.
                    return;
                }
                PayEntity payEntity = (PayEntity) payInfo;
                // Uses a shared instance from getInstance, while the other branches create a new
                // strategy.
                bPay = WechatPayStrategy.getInstance();
                WechatPayInfo wechatPay = new WechatPayInfo();
                wechatPay.setTimeStamp(payEntity.getTimeStamp());
                wechatPay.setSign(payEntity.getSign());
                wechatPay.setPrepayId(payEntity.getPrepayId());
                wechatPay.setPartnerId(payEntity.getPartnerId());
                wechatPay.setAppId(payEntity.getAppId());
                wechatPay.setNonceStr(payEntity.getNonceStr());
                // getPackageX feeds the package value field.
                wechatPay.setPackageValue(payEntity.getPackageX());
                apEntity = wechatPay;
                break;
            case UNIONPAY:
                // 银联支付
                bPay = new UnionPayStrategy();
                UnionPayInfoImpli unionPay = new UnionPayInfoImpli();
                unionPay.d("625623784203097901200");
                unionPay.c(Mode.TEST);
                apEntity = unionPay;
                break;
            default:break;
        }

        // The default case leaves both null and ends up in the else branch.
        if (bPay != null && apEntity != null) {
            // 调用支付,阿里,微信等
            PayExecutor.pay(bPay, activity, apEntity, new PayCallback() {
                @Override
                public void success(String message) {
                    if (null != callback) {
                        callback.success(message);
                    }
                }

                @Override
                public void failed(int code, @Nullable String message) {
                    if (null != callback) {
                        callback.failed(code, message);
                    }
                }

                @Override
                public void cancel() {
                    if (null != callback) {
                        callback.cancel();
                    }
                }
            });
        } else {
            if (null != callback) {
                // The failure code -1 marks missing strategy or payment info.
                callback.failed(-1, "支付参数异常");
            }
        }
    }


}
