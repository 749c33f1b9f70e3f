/*
 * Reports how many sections exist and the title of each section by index.
 */
package org.talvavex.huahtmlreader;

interface SectionSource {
	public int getSectionCount();
	public String getSectionTitle(int sectionIndex);
}
