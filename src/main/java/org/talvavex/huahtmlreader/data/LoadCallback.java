/*
 * Receives loading state changes and the loaded item list from ListLoader.
 */
package org.talvavex.huahtmlreader.data;

import java.util.List;

public interface LoadCallback
{
	void onLoaded(boolean loaded,List items);
	void onLoadingChanged(boolean loading);
	
}
