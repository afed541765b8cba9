/*
 * Holds an order's six fields unchanged for VivoSign, which reads them through the getters. Every
 * field is final, so an order cannot change between signing it and building the pay info from it.
 */
package com.zenderex.Util;

/**
 * One order as VivoSign signs it.
 */
public class OrderBean {
    private final String cpOrderNumber;
    private final String extInfo;
    private final String notifyUrl;
    private final String amount;
    private final String productDes;
    private final String productName;

    /**
     * The arguments come in the same order VivoSign signs them in, between the app id and the uid.
     */
    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String amount, String productDes, String productName) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.amount = amount;
        this.productDes = productDes;
        this.productName = productName;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getProductDes() {
        return productDes;
    }

    public String getProductName() {
        return productName;
    }
}
