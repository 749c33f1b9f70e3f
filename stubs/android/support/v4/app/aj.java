// Stand-in for the obfuscated support-library type that DownloadInfo keeps; support-v4 r7 has none.
package android.support.v4.app;

public class aj {
}
