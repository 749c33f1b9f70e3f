/*
 * Callbacks for a fast-scroll overlay: show a section by index, or hide the overlay.
 */
package org.talvavex.huahtmlreader;

interface SectionOverlay {
	
	public void showSection(int sectionIndex);
	
	public void hideOverlay();
}
