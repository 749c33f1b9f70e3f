/*
 * Holds a final reference to a PageAdapter, set once in the constructor.
 */
package org.talvavex.huahtmlreader;

final class WebViewPoolHolder {
    
    final PageAdapter pool;
    
    WebViewPoolHolder(PageAdapter outer) {
        pool = outer;
    }
}
