/*
 * Turns an ImageView into a clickable entry to an app wall or offers page, chosen at random from
 * percentage ranges in a JSON config. loadBanner takes the key from chooseNetwork; for "self",
 * "baidu" and "tencent" the view is made visible and given the matching click listener, while
 * "umeng", also the default, leaves the view as it is. The listeners read context and initialized
 * from this object.
 */
package org.talvavex.huahtmlreader.data;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageBanner {
	Context context;
	/**
	 * Set by TencentWallClickListener after the wall SDK's first init, so later clicks skip it.
	 */
	boolean initialized=false;
	private ImageView imageView;
	/**
	 * Replaced by the constructor argument; a null or empty config makes chooseNetwork return
	 * "umeng".
	 */
	private String config="{\"umeng\":\"0-100\",\"self\":\"0-0\",\"baidu\":\"0-0\",\"tencent\":\"0-0\"}";
	public ImageBanner(Context context,ImageView imageView,String config)
	{
		this.imageView=imageView;		
		this.context=context;
		this.config=config;
		
	}
	
	
	/**
	 * Same scheme as in BannerAds: inclusive ranges tried in umeng, self, baidu, tencent order,
	 * and a missing or malformed key stays 0-0. Example: umeng "0-49" and self "50-99" with a draw
	 * of 72 returns "self".
	 */
	private String chooseNetwork()
	{
		int umengMin=0,umengMax=0;
		int selfMin=0,selfMax=0;
		int baiduMin=0,baiduMax=0;	
		int tencentMin=0,tencentMax=0;
		
		try
		{
			if(config!=null&&config.length()!=0)
			{
				JSONObject json=new JSONObject(config);
				try
				{
					String[] umengValues=json.getString("umeng").split("[\\-]+");
					umengMin=Integer.parseInt(umengValues[0]);
					umengMax=Integer.parseInt(umengValues[1]);
				}catch(Exception e)
				{
					
				}
				try
				{
					String[] selfValues=json.getString("self").split("[\\-]+");
					selfMin=Integer.parseInt(selfValues[0]);
					selfMax=Integer.parseInt(selfValues[1]);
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
		}catch(JSONException e)
		{
			return defaultNetwork();
		}
		int randomValue=randomPercent();
		if(randomValue>=umengMin&&randomValue<=umengMax)
			return "umeng";
		else if(randomValue>=selfMin&&randomValue<=selfMax)
			return "self";
		else if(randomValue>=baiduMin&&randomValue<=baiduMax)
			return "baidu";
		else if(randomValue>=tencentMin&&randomValue<=tencentMax)
			return "tencent";
		else
			return defaultNetwork();
	}
	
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
	
	private void showUmeng()
	{
		
	
		
	}
	
	private void showTencentWall()
	{
		imageView.setVisibility(View.VISIBLE);
		imageView.setOnClickListener(new TencentWallClickListener(this));
	}
	
	private void showSelfWall()
	{
		imageView.setVisibility(View.VISIBLE);
		imageView.setOnClickListener(new MoreAppsClickListener(this));
	}
	
	private void showBaiduOffers()
	{
		imageView.setVisibility(View.VISIBLE);
		imageView.setOnClickListener(new BaiduOffersClickListener(this));
	}
	

	private String defaultNetwork()
	{
		return "umeng";
	}
	
	public void loadBanner()
	{
		
		try
		{
			// Without an ImageView nothing is chosen and no listener is set.
			if(this.imageView!=null)
			{
									
					String adNetwork=chooseNetwork();
					
					// Matched ignoring case; an unknown key falls through to showUmeng.
					if(adNetwork.equalsIgnoreCase("self"))
					{
					
						showSelfWall();
					}
					else if(adNetwork.equalsIgnoreCase("umeng"))
					{
					
						showUmeng();
					}
					else if(adNetwork.equalsIgnoreCase("baidu"))
					{
					
						showBaiduOffers();
					}
					else if(adNetwork.equalsIgnoreCase("tencent"))
					{
					
						showTencentWall();
					}
					else
					{
										
						showUmeng();
					}
							
				
				
			}
		}catch(Exception e)
		{
			
		}
	}
	
	public void release()
	{
		try
		{
			
		}catch(Exception e)
		{
			
		}
	}
}
