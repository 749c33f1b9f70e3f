package com.qq.e.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the download's file name comes from its URL, and its path lies in the download folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadInfoTest {
    @Test
    public void fileNameFromUrlAndPathInDownloadFolder() {
        DownloadInfo info = new DownloadInfo("http://host/files/app.apk?x=1", "banner");

        assertEquals("app.apk", info.getFileName());
        assertEquals(DownloadPaths.DOWNLOAD_DIR + "/app.apk", info.getFilePath());
        assertEquals("name", new DownloadInfo("name", "banner").getFileName());
        assertNull(new DownloadInfo("http://host/", "banner").getFileName());
    }
}
