/*
 * Fills one container with a banner from one of three ad networks, chosen at random by percentage
 * ranges in a JSON config. loadBanner asks chooseNetwork for a key and calls the matching loader,
 * which empties the container and adds its ad view. The listeners later show the container and
 * hide the fallback once an ad arrives, and the tencent listener calls loadAdmob when it gets
 * none.
 */
package org.talvavex.huahtmlreader.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

import org.json.JSONObject;

public class BannerAds {
	ViewGroup container;
	// 广告加载成功后隐藏
	ViewGroup fallbackContainer;
	/**
	 * Replaced by the constructor argument, even a null one; a null or empty config makes
	 * chooseNetwork return "admob".
	 */
	private String config="{\"admob\":\"0-0\",\"tencent\":\"0-0\",\"baidu\":\"0-100\"}";
	private Context context;
	com.google.ads.AdView adView;
	com.qq.e.ads.AdView qqAdView = null;
	public BannerAds(Context currentContext, ViewGroup adLayout,String config,ViewGroup fallbackLayout)
	{
		container=adLayout;
		fallbackContainer =fallbackLayout;
		context=currentContext;
		this.config=config;
	}
	
	/**
	 * Ranges are inclusive and tried in admob, baidu, tencent order, so overlaps go to the earlier
	 * key; a missing key keeps 0-0, which still wins on a draw of 0. Example:
	 * {"admob":"0-29","baidu":"30-99"} with a draw of 45 returns "baidu".
	 */
	private String chooseNetwork()
	{
		int admobMin=0,admobMax=0;
		int tencentMin=0,tencentMax=0;
		int baiduMin=0,baiduMax=0;
		try
		{
			if(config!=null&&config.length()!=0)
			{
				JSONObject json=new JSONObject(config);
				try
				{
					// Splits on runs of '-', so "10-20" gives 10 and 20; a parse failure is
					// swallowed, keeping the zeros or, if only the second number fails, the first.
					String[] admobValues=json.getString("admob").split("[\\-]+");
					admobMin=Integer.parseInt(admobValues[0]);
					admobMax=Integer.parseInt(admobValues[1]);
				}catch(Exception e)
				{
					
				}
				try
				{
					String[] baiduValues=json.getString("baidu").split("[\\-]+");
					baiduMin=Integer.parseInt(baiduValues[0]);
					baiduMax=Integer.parseInt(baiduValues[1]);
				}catch(Exception e)
				{
					
				}
				try
				{
					String[] tencentValues=json.getString("tencent").split("[\\-]+");
					tencentMin=Integer.parseInt(tencentValues[0]);
					tencentMax=Integer.parseInt(tencentValues[1]);
				}catch(Exception e)
				{
					
				}
			}
			else
			{
				return defaultNetwork();
			}
		}catch(Exception e)
		{
			return defaultNetwork();
		}
		int randomValue=randomPercent();
		if(randomValue>=admobMin&&randomValue<=admobMax)
			return "admob";
		else if(randomValue>=baiduMin&&randomValue<=baiduMax)
			return "baidu";
		else if(randomValue>=tencentMin&&randomValue<=tencentMax)
			return "tencent";
		else
			return defaultNetwork();
	}
	
	/**
	 * The remainder by 100 of any int lies in -99..99, so abs gives 0..99.
	 */
	private int randomPercent()
	{
		int randomNumber=new Random().nextInt();
		randomNumber=Math.abs(randomNumber%100);
		if(randomNumber>=100)
		{
			randomNumber=0;
		}
		return randomNumber;
	}
	
	/**
	 * Package-visible so TencentBannerListener can fall back to it. The cast needs the container
	 * to sit in an Activity, and the banner is centered for a RelativeLayout parent.
	 */
	final void loadAdmob()
	{
		String admobBannerId= Library.getInstance().getAdmobBannerId();
		adView = new AdView((Activity)this.container.getContext(), AdSize.BANNER, admobBannerId);
		adView.setAdListener(new AdmobBannerListener(this));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		adView.setLayoutParams(params);
		container.removeAllViews();
		container.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("TEST_EMULATOR");
	 	adView.loadAd(adRequest);
	}
	
	private void loadBaidu()
	{
		container.setVisibility(View.GONE);
		com.baidu.mobads.AdView adview = new com.baidu.mobads.AdView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adview.setLayoutParams(params);
		container.removeAllViews();
		container.addView(adview);
		adview.setListener(new BaiduBannerListener(this));
	}
	
	private void loadTencent()
	{
		this.qqAdView = new com.qq.e.ads.AdView((Activity)this.container.getContext(), com.qq.e.ads.AdSize.BANNER, 
				Library.getInstance().getTencentAppId(), Library.getInstance().getTencentBannerPosId());
		container.removeAllViews();
		container.addView(this.qqAdView);
		this.qqAdView.setAdListener(new TencentBannerListener(this));
		this.qqAdView.fetchAd(new com.qq.e.ads.AdRequest());
	}
	
	private String defaultNetwork()
	{
		
		return "admob";
	}
	
	/**
	 * Exceptions while choosing or loading are swallowed, so a failure leaves the container
	 * without a new ad instead of reaching the caller.
	 */
	public void loadBanner()
	{
		try
		{
			String adNetwork=chooseNetwork();
			if(adNetwork.equalsIgnoreCase("tencent"))
				loadTencent();
			else if(adNetwork.equalsIgnoreCase("baidu"))
				loadBaidu();
			else
				loadAdmob();
		}catch(Exception e)
		{
			
		}
	}
}
