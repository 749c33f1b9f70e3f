/*
 * Picks the index file named by a saved preference position in the indexXmlChoices array, parses
 * its sections with IndexParser, stores them on the owner and posts an empty message to the
 * owner's handler.
 */
package org.talvavex.huahtmlreader.data;

import android.os.Bundle;
import android.os.Message;

import java.util.List;

import org.talvavex.huahtmlreader.R;

class LoaderThread extends Thread {
	final ListLoader owner;

	LoaderThread(ListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		IndexParser parser = new IndexParser(this.owner.context);
		String[] indexes = this.owner.context.getResources().getStringArray(
				R.array.indexXmlChoices);
		int position = Prefs.getDefaultIndexXml(this.owner.context);
		// An out-of-range saved position falls back to the first entry.
		if (position < 0 || position >= indexes.length) {
			position = 0;
		}

		// 每一项形如"名称,文件"，取逗号后的部分
		String indexFile = indexes[position].split("[\\,]{1}")[1];
		List sections = parser.loadSections(indexFile);
		this.owner.items = sections;
		Message message=new Message();
		Bundle bd=new Bundle();
		message.setData(bd);
		this.owner.handler.sendMessage(message);
		
	}
}
