/*
 * Parses an XML asset into one flat list in which each section header entry is followed directly
 * by that section's item entries. Headers are marked free and carry their position among sections
 * as their index. Items are marked not free, carry the owning section's index and their position
 * in that section as priority, and get a link from their url element. Parse and IO errors are only
 * printed, and the list built so far is returned; the stream is closed in every case.
 */
package org.talvavex.huahtmlreader.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IndexParser {

	private Context context;

	public IndexParser(Context c) {
		this.context = c;
	}

	/**
	 * Returns a raw List of ListItem. For example, section A with two items and section B with one
	 * item gives [A, A0, A1, B, B0]. Their indexes are 0,0,0,1,1, and the priorities are 0 and 1
	 * for A's items and 0 for B0.
	 */
	public List loadSections(String fileName) {
		List sections = new ArrayList();

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = null;
		InputStream inputStream = null;
		try {
			db = dbf.newDocumentBuilder();
			inputStream = context.getResources().getAssets().open(fileName);
			Document dom = db.parse(inputStream);
			Element docEle = dom.getDocumentElement();
			// getElementsByTagName matches descendants at any depth in document order, so the loop
			// index i is the section's position in that order.
			NodeList sectionsNode = docEle.getElementsByTagName("section");

			for (int i = 0; i < sectionsNode.getLength(); i++) {
				ListItem section = new ListItem();
				// Marks a header row; items below are set to false so the two kinds can be told
				// apart in the flat list.
				section.setFree(true);
				Element sectionEl = (Element) sectionsNode.item(i);
				Element sectionTitleEl = (Element) sectionEl
						.getElementsByTagName("title").item(0);
				// Only the first child node's value is taken, so the title text must be the
				// element's first child.
				String sectionTitle = sectionTitleEl.getFirstChild()
						.getNodeValue();
				section.setName(sectionTitle);
				section.setIndex(i);
				sections.add(section);

				// Read items within section
				Element sectionItemsEl = (Element) sectionEl
						.getElementsByTagName("items").item(0);
				NodeList itemsNodes = sectionItemsEl
						.getElementsByTagName("item");
				// Add items, associated with the section
				for (int j = 0; j < itemsNodes.getLength(); j++) {
					Element itemEl = (Element) itemsNodes.item(j);
					ListItem item = new ListItem();
					item.setFree(false);

					Element itemTitleEl = (Element) itemEl
							.getElementsByTagName("title").item(0);
					String itemTitle = itemTitleEl.getFirstChild()
							.getNodeValue();
					item.setName(itemTitle);

					Element itemUrlEl = (Element) itemEl
							.getElementsByTagName("url").item(0);
					String itemUrl = itemUrlEl.getFirstChild().getNodeValue();
					item.setLink(itemUrl);
					// The shared index ties each item to its header, and priority keeps its order
					// within the section.
					item.setIndex(i); // /Item priority and index
					item.setPriority(j);
					sections.add(item);
				}
			}
		} catch (SAXException se) {
			se.printStackTrace();
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (IOException ie) {
			ie.printStackTrace();
		} finally {
			// Runs after success or failure; an error on close is only printed.
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return sections;
	}
}
