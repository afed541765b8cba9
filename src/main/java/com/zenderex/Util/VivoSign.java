/*
 * Signs an order and builds a VivoPayInfo from it. createPayInfo passes the app id, the six order
 * fields and the uid to sign in one fixed order, then gives the same values plus the signature to
 * VivoPayInfo. The key goes into the hash input but never into the pay info.
 */
package com.zenderex.Util;

import app.ads.settings.AdConstants;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the signed pay info for VivoUnionSDK.payV2.
 */
public class VivoSign {
    public static VivoPayInfo createPayInfo(String uid, OrderBean order) {
        String signature = sign(AdConstants.appId, order.getCpOrderNumber(), order.getExtInfo(), order.getNotifyUrl(),
                order.getAmount(), order.getProductDes(), order.getProductName(), uid);
        return new VivoPayInfo(AdConstants.appId, order.getCpOrderNumber(), order.getExtInfo(), order.getNotifyUrl(),
                order.getAmount(), order.getProductDes(), order.getProductName(), uid, signature);
    }

    /**
     * MD5 hex of the fields in order, each followed by '&', then AdConstants.signKey.
     */
    static String sign(String... fields) {
        StringBuilder content = new StringBuilder();
        for (String field : fields) {
            // A null field adds nothing but its '&': fields "a", null, "b" with key "k" hash the
            // text "a&&b&k".
            content.append(field == null ? "" : field).append('&');
        }
        content.append(AdConstants.signKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so the 16 bytes always give 32 lower-case hex
                // digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
