// Stand-in for EasyPay's pay-info marker (billing stand-in; no payment SDK behind it).
package base;

public interface PayInfo {
}
