package com.zenderex.ad.interfaces;

/**
 * ChannelAdsClient builds one implementation per ad and calls CreateChannelAds on it right after
 * construction.
 */
public interface MChannelAdsClient {
	// 创建广告
	void CreateChannelAds(String nodeId, String adUnitId);
	
	// 销毁广告
	void DestroyChannelAds();
	
	// 隐藏广告
	void HideChannelAds();
	
	// 是否已经下载到广告数据
	boolean IsLoaded();
	
	// 加载广告
	void LoadChannelAds();
	
	// 返回渠道类名，可为空
	String MediationAdapterClassName();
	
	// T表示广告显示的位置，广告可能有多种位置，比如开屏，横幅广告，视频广告。
	// 该参数因广告不同的位置而不同，见各个广告子类的定义。
	<T> void ShowChannelAds(T[] params);
	
	// 展示广告，可用作重新展示广告，比如插屏广告
	// 不适合开屏广告，开屏广告只展示一次，可以用手动销毁方式
	void ShowChannelAds();
}
