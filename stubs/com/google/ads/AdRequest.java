// Stand-in for the AdMob SDK: a request for one ad.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public enum ErrorCode { NO_FILL, NETWORK_ERROR }

    final Set<String> testDevices = new HashSet<String>();

    public AdRequest addTestDevice(String device) {
        testDevices.add(device);
        return this;
    }
}
