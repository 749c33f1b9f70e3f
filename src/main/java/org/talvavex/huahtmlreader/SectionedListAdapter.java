/*
 * Adapts a flat list of ListItem rows, plus a separate list of section items, for a ListView with
 * fast scrolling. Rows whose isFree() is true are drawn as reusable SectionItemView labels and
 * cannot be tapped; every other row gets a new SectionHeaderView. A section's position is found by
 * looking up its ListItem in the row list, so each section object must also appear in items.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import java.util.Iterator;
import java.util.List;

import org.talvavex.huahtmlreader.data.ListItem;

public class SectionedListAdapter extends BaseAdapter implements SectionIndexer, SectionSource {
	
	private Context context;
	/**
	 * Both lists are raw Lists whose elements are cast to ListItem when read.
	 */
	private List items, sections;
	
	public SectionedListAdapter(Context ctx, List contentItems, List sectionItems) {
		context = ctx;
		items = contentItems;
		sections = sectionItems;
	}

	public int getSectionCount() {
		return sections.size();
	}

	public String getSectionTitle(int sectionIndex) {
		ListItem item = (ListItem)sections.get(sectionIndex);
		return item.getName();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * indexOf relies on ListItem.equals. A section missing from items gives -1, which
	 * FastScrollController treats as a signal to hide the overlay.
	 */
	public int getPositionForSection(int sectionIndex) {
		ListItem section = (ListItem)sections.get(sectionIndex);
		return items.indexOf(section);
	}

	/**
	 * This returns the row item's own getIndex value and does not search sections.
	 */
	public int getSectionForPosition(int position) {
		ListItem li = (ListItem)items.get(position);
		return li.getIndex();
	}

	/**
	 * The section ListItems are copied in list order; a SectionIndexer consumer such as the list's
	 * fast scroller displays each one's toString.
	 */
	public Object[] getSections() {
		Object[] objarray = new Object[sections.size()];
		
		int count = 0;
		for(Iterator it = sections.iterator(); it.hasNext();)
		{
			ListItem item = (ListItem)it.next();
			objarray[count] = item;
			count++;
		}
		
		return objarray;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		View returnView = null;
		
		if(items != null) {
			
			ListItem item = (ListItem)items.get(position);
			
			if(item.isFree()) {
				SectionItemView siv = null;
				if(convertView != null && convertView instanceof SectionItemView) {
					siv = (SectionItemView)convertView;
				}
				else {
					siv = new SectionItemView(this, context);
				}
				
				siv.setLabel(item.getName());
				
				returnView = siv;
			}
			else {
				// Non-free rows never reuse convertView, so a header view is built on every call.
				SectionHeaderView shv = new SectionHeaderView(this, context);
				shv.setLabel(item.getName());
				returnView =  shv;
			}
			
		}
		
		return returnView;
	}

	
	/**
	 * Free rows report disabled, so the ListView does not deliver taps for them;
	 * MainListItemClickListener also skips them.
	 */
	public boolean isEnabled(int position) {
		
		ListItem li = (ListItem)getItem(position);
		if(li.isFree())
			return false;
		
		return super.isEnabled(position);
	}

}
