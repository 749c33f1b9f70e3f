/*
 * Holds one entry of a section list: its index, name, link, a free flag that ItemPartition sorts
 * on, and a priority that only its setter touches.
 */
package org.talvavex.huahtmlreader.data;

public class ListItem {
	private int index;
	private String name;
	private String link;
	private boolean free;
	private int priority;
	public void setIndex(int index)
	{
		this.index=index;
	}
	public void setName(String name)
	{
		this.name=name;
	}
	public void setFree(boolean free)
	{
		this.free=free;
	}
	public boolean isFree()
	{
		return this.free;
	}
	public String getName()
	{
		return this.name;
	}
	public void setPriority(int p)
	{
		this.priority=p;
	}
	/**
	 * 设置链接地址
	 * @param link
	 */
	public void setLink(String link)
	{
		this.link=link;
	}
	/**
	 * 获取链接地址
	 * @return
	 */
	public String getLink()
	{
		return this.link;
	}
	public int getIndex()
	{
		return this.index;
	}
}
