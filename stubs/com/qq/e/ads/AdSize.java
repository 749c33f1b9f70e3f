// Stand-in for the Tencent ad SDK: the banner size.
package com.qq.e.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
