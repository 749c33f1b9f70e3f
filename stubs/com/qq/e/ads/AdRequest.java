// Stand-in for the Tencent ad SDK: a request for one ad.
package com.qq.e.ads;

public class AdRequest {
}
