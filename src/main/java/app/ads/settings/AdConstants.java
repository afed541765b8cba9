/*
 * Holds mutable static settings that the channel code reads when it runs, so a game must assign
 * its own values before the first SDK call, as ExampleGame does.
 */
package app.ads.settings;

/**
 * The game's own ids for the vivo channel. Each is a placeholder that the game sets to its own
 * before it calls ChannelControl or ChannelAdsClient.
 */
public class AdConstants {
    // 日志标签
    public static String appName = "ChannelSdk";
    // 联运SDK的appId
    public static String appId = "your-vivo-app-id";
    // 友盟
    public static String appKey = "your-umeng-app-key";
    public static String channelName = "vivo";
    // 广告SDK的媒体id, 也是支付签名的密钥
    public static String signKey = "your-vivo-media-id";
    // 为true时打印日志, 支付金额为1
    public static boolean isDebug = false;
}
