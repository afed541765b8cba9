/*
 * Picks one concrete ad object from a type code and forwards every later call to it. InitAds, also
 * reached through both CreateChannelAds overloads, handles codes 30, 10, 40, 60 and 20: it
 * destroys the current adClient, builds a banner, interstitial, reward-video, native or splash ad
 * with the shared Activity and listener, and calls CreateChannelAds on it. Load, Show, Hide,
 * Destroy, IsLoaded and MediationAdapterClassName all act on the most recently built adClient, so
 * InitAds must run first.
 */
package com.zenderex.ad;

import android.app.Activity;

import ads.vivo.BannerAds;
import ads.vivo.InterstitialAds;
import ads.vivo.NativeAds;
import ads.vivo.RewardVideoAds;
import ads.vivo.SplashAds;
import util.log.SdkLogger;

import com.zenderex.ad.interfaces.MChannelAdsClient;
import com.zenderex.ad.interfaces.MChannelAdsListener;

/**
 * Holds at most one ad at a time; each InitAds or Request call destroys the previous adClient
 * before replacing it.
 */
public class ChannelAdsClient {
	private Activity mActivity;
	/**
	 * Null until the first matched InitAds; later matches replace it rather than clear it.
	 */
	private MChannelAdsClient adClient;
	private MChannelAdsListener adListener;

	public ChannelAdsClient(Activity activity, MChannelAdsListener adListener) {
		this.mActivity = activity;
		this.adListener = adListener;
	}

	public void CreateChannelAds(String channelName, String nodeId, String adUnitId) {
		CreateChannelAds(nodeId, adUnitId);
	}

	/**
	 * Tears down the current ad but keeps the reference, so IsLoaded and the other forwarding
	 * calls still reach that object until InitAds replaces it.
	 */
	public void DestroyChannelAds() {
		if (adClient != null) {
			adClient.DestroyChannelAds();
		}
	}

	public void HideChannelAds() {
		if (adClient != null) {
			adClient.HideChannelAds();
		}
	}
	
	/**
	 * nodeId must be non-null because equals is called on it. Example: InitAds("40", id) destroys
	 * any current ad, then builds a RewardVideoAds and creates it with id. An unmatched code such
	 * as "50" reports onAdFailedToLoad and logs, leaving the existing adClient untouched.
	 */
	public void InitAds(String nodeId, String adUnitId) {
		SdkLogger.logInfo("初始化广告:_id(nodeId)=" + nodeId + ";---adUnitId=" + adUnitId);
		// 根据广告类型标识，创建相应的对象
		if (nodeId.equals("30")) {
			RequestBannerAd(nodeId, adUnitId);
		} else if (nodeId.equals("10")) {
			RequestInterstitialAd(nodeId, adUnitId);
		} else if (nodeId.equals("40")) {
			RequestRewardVideo(nodeId, adUnitId);
		} else if (nodeId.equals("70")) {
			RequestNativeBannerAd(nodeId, adUnitId);
		} else if (nodeId.equals("60")) {
			RequestNativeAd(nodeId, adUnitId);
		} else if (nodeId.equals("20")) {
			// Splash is built inline but keeps the same destroy-then-assign order as the Request
			// helpers.
			DestroyChannelAds();
			adClient =  new SplashAds(mActivity, adListener);
			adClient.CreateChannelAds(nodeId, adUnitId);
		} else {
			adListener.onAdFailedToLoad("无法创建广告: 未知广告类型标识参数:" + nodeId);
			SdkLogger.logError("未知广告类型标识参数:" + nodeId);
		}
	}

	public boolean IsLoaded() {
		if (null == adClient) {
			return false;
		}
		return adClient.IsLoaded();
	}

	public void LoadChannelAds() {
		if (adClient != null) {
			adClient.LoadChannelAds();
		} else {
			SdkLogger.logError("从未创建该广告,请先初始化广告");
		}
	}

	public String MediationAdapterClassName() {
		if (null == adClient) return "";
		return adClient.MediationAdapterClassName();
	}

	public void RequestBannerAd(String nodeId, String adUnitId) {
		// Destroy must come before the assignment, because once the field is overwritten the old
		// ad can no longer be torn down.
		DestroyChannelAds();
		adClient = new BannerAds(mActivity, adListener);
		adClient.CreateChannelAds(nodeId, adUnitId);
	}

	public void RequestInterstitialAd(String nodeId, String adUnitId) {
		DestroyChannelAds();
		adClient = new InterstitialAds(mActivity, adListener);
		adClient.CreateChannelAds(nodeId, adUnitId);
	}

	public void RequestNativeBannerAd(String nodeId, String adUnitId) {}

	public void RequestNativeAd(String nodeId, String adUnitId) {
		DestroyChannelAds();
		adClient = new NativeAds(mActivity, adListener);
		adClient.CreateChannelAds(nodeId, adUnitId);
	}

	public void RequestRewardVideo(String nodeId, String adUnitId) {
		DestroyChannelAds();
		adClient = new RewardVideoAds(mActivity, adListener);
		adClient.CreateChannelAds(nodeId, adUnitId);
	}

	/**
	 * Logs an error instead of throwing when no ad was ever created.
	 */
	public void ShowChannelAds() {
		if (adClient != null) {
			adClient.ShowChannelAds();
		} else {
			SdkLogger.logError("从未创建该广告,请先初始化广告");
		}
	}

	public void CreateChannelAds(String nodeId, String adUnitId) {
		InitAds(nodeId, adUnitId);
	}
}
