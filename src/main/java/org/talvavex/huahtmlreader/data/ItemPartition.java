/*
 * Splits a list of ListItem into free and paid sublists, each built on first request and cached.
 * setAll must come before either getter, and a later setAll does not rebuild lists already built.
 */
package org.talvavex.huahtmlreader.data;

import java.util.ArrayList;
import java.util.List;

public class ItemPartition
{
	private List all;
	private List freeItems;
	private List paidItems;
	/**
	 * Position in the paid list, or -1 when the item is not in it.
	 */
	public int indexInPaid(ListItem item)
	{
		return getPaidItems().indexOf(item);
	}
	public List getAll() {
		return all;
	}
	public void setAll(List all) {
		this.all = all;
	}
	public List getFreeItems() {
		if(this.freeItems==null)
		{
			this.freeItems=new ArrayList();
			int i=0,len=all.size();
			for(;i<len;i++)
			{
				ListItem item=(ListItem)all.get(i);
				if(item.isFree())
				{
					this.freeItems.add(item);
				}
			}
			return this.freeItems;
		}
		else
			return this.freeItems;
	}
	public List getPaidItems() {
		if(this.paidItems==null)
		{
			this.paidItems=new ArrayList();
			int i=0,len=all.size();
			for(;i<len;i++)
			{
				ListItem item=(ListItem)all.get(i);
				if(!item.isFree())
				{
					this.paidItems.add(item);
				}
			}
			return this.paidItems;
		}
		else
			return this.paidItems;
	}
}
