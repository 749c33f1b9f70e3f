/*
 * Mutable holder for a table-of-contents entry, built with the no-argument constructor and filled
 * through setters for url, title and index.
 */
package org.talvavex.huahtmlreader.data;

public class TocEntry {
  private String url = null;
  private String title;
  /**
   * Stays 0 until setIndex is called.
   */
  private int index = 0;
  private String note = null;
  private String label = null;
  private String tag = null;
  private boolean flagged = false;

  public TocEntry() {
    super();
  }

  public String getUrl() {
    return this.url;
  }

  public void setIndex(int value) {
    index = value;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getIndex() {
    return index;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
