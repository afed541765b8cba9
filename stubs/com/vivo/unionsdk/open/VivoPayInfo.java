// Stand-in for the vivo union SDK's signed pay order; the SDK assigns its transNo.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    private final String appId;
    private final String cpOrderNumber;
    private final String extInfo;
    private final String notifyUrl;
    private final String orderAmount;
    private final String productDesc;
    private final String productName;
    private final String uid;
    private final String vivoSignature;
    private String transNo;

    public VivoPayInfo(String appId, String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount,
                       String productDesc, String productName, String uid, String vivoSignature) {
        this.appId = appId;
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productDesc = productDesc;
        this.productName = productName;
        this.uid = uid;
        this.vivoSignature = vivoSignature;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getUid() {
        return uid;
    }

    public String getVivoSignature() {
        return vivoSignature;
    }

    public String getTransNo() {
        return transNo;
    }

    void setTransNo(String transNo) {
        this.transNo = transNo;
    }
}
