// Stand-in for the AdMob SDK (not served by any registry): what an ad listener is handed.
package com.google.ads;

public interface Ad {
}
