package org.talvavex.huahtmlreader.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UrlFilter {
	private MarketLauncher launcher;
	private Context context;
	
	public UrlFilter(Context context)
	{
		this.context=context;
		launcher = new MarketLauncher(context);
		
	}
	
	/**
	 * 从URL中获取指定参数的值
	 * 
	 * @param url
	 * @param queryParamName
	 * @return
	 */
	private String queryParam(String url, String queryParamName) {
		// 默认参数值为空字符串
		String paramValue = "";
		Pattern p = Pattern.compile("(?:^|[?&])"+queryParamName+"=([^&]*)",Pattern.DOTALL);
		Matcher m = p.matcher(url);
		if(m.find())
		{
			paramValue=m.group(1);
			if(paramValue==null)
				paramValue="";
		}
		return paramValue;
	}

	/**
	 * 过滤HTML中的链接：检查clicklimit限制，market://链接还检查对应应用的安装版本
	 * 
	 * @param strHTML
	 * @return
	 */
	
	public String filterLinks(String strHTML) {
		
		if (strHTML==null) {
			return null;
		}
		// &amp; is unescaped first so the query parameters in each href split on '&'.
		try {
			// HTML unescape
			strHTML = strHTML.replace("&amp;", "&");
			// 将<a href="url">xxxx</a>的链接对提取出来使用正则表达式
			Pattern p = Pattern.compile("<a[^>]*href=\"(.*?)\"[^>]*>(.*?)</a>",Pattern.DOTALL);
			// Lazy groups stop the href at its first quote and the anchor text at the first </a>;
			// DOTALL lets an anchor span lines.
			Matcher m = p.matcher(strHTML);
			
			// 遍例所有匹配的链接对
			while (m.find()) {
				
				// 匹配的链接
				String agroup = m.group();
				// ()括号内匹配的值，就是URL
				String url = m.group(1);
				if (url != null && url.length() > 0) {
					
					if (url.toLowerCase().startsWith("market://")) 
					{
						TocEntry item = parseMarketUrl(url);
						// 解析失败则删除该链接
						if(item==null)
						{
							// The matcher keeps scanning the unmodified text, so removals from
							// strHTML do not shift matching; replace drops every identical copy of
							// the anchor.
							strHTML = strHTML.replace(agroup, "");
							
						}
						// 应用已安装且版本足够时删除该链接
						if(!launcher.needsUpdate(item.getUrl(), item.getIndex()))
						{
							strHTML = strHTML.replace(agroup, "");
							
						}
						else
						{
							// 检查点击次数限制
							url = applyClickLimit(url);
							// 如果点击次数达到限制
							if(url==null||url.trim().length()==0)
							{
								strHTML = strHTML.replace(agroup, "");
							 
							}
						}
					} 
					else {
						// 检查点击次数限制
						url = applyClickLimit(url);
						// 如果点击次数达到限制
						if(url==null||url.trim().length()==0)
						{
							strHTML = strHTML.replace(agroup, "");
						}						
					}
				}
			}
			// 将HTML标签删除
			String htmlTagRegex = "<[^>]*>";
			// Tags are stripped only to test for visible text; the HTML returned keeps its tags,
			// or becomes "" when nothing but markup remains.
			String strText = strHTML.replaceAll(htmlTagRegex, "");
			
			if(strText.trim().length()==0)
			{
					strHTML="";
			}
		} catch (PatternSyntaxException ex) {
			strHTML="";
		}
		return strHTML;
	}

	/**
	 * 根据一个URL获取其UrlID，用于统计点击数用途
	 * 
	 * @param url
	 * @return
	 */
	public String getUrlId(String url) {
		return queryParam(url, "urlid");

	}

	/**
	 * 处理urlid，对于clicklimit参数，对urlid计算点击次数达到限制时返回空，否则原样返回
	 * 
	 * @param url
	 * @return
	 */
	public String applyClickLimit(String url) {
		// A missing or non-numeric clicklimit counts as 0, which switches the limit off. Example:
		// clicklimit=3 and a stored count of 3 for that urlid returns "".
		String clickLimitStr = queryParam(url, "clicklimit");
		int clickLimit = 0;
		try {
			clickLimit = Integer.parseInt(clickLimitStr);
		} catch (Exception e) {

		}
		// 只有点击次数限制大于0才发生作用
		if (clickLimit > 0) {

			String urlId = getUrlId(url);
			int clickTime=0;
			// With no Context the count stays 0, so the link is never limited.
			if (context != null) {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(context);
				clickTime = prefs.getInt("urlClickTimes" + urlId, 0);

			}
			
			// 如果该UrlID的点击次数达到限制
			if (clickTime >= clickLimit) {
				url = "";
			}
		}
		return url;
	}

	/**
	 * 记录点击次数
	 * 
	 * @param url
	 */
	public void recordClick(String url) {
		String urlId = getUrlId(url);
		
		// Links without a urlid are never counted.
		if (urlId == null || urlId.trim().length() <= 0) {
			return;
		}
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		String key = "urlClickTimes" + urlId;
		int clickTime = prefs.getInt(key, 0);
		clickTime++;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, clickTime);
		editor.commit();
		
	}

	/**
	 * 分析market://url，保存为item数据
	 * 
	 * @param url
	 * @return
	 */
	public TocEntry parseMarketUrl(String url) {
		String id = queryParam(url, "id");
		String indexStr = queryParam(url, "version");
		int index = 1;
		try {
			index = Integer.parseInt(indexStr);
		} catch (Exception e) {

		}

		TocEntry result = new TocEntry();
		result.setUrl(id);
		result.setIndex(index);
		result.setTitle("app");
		return result;
	}
}
