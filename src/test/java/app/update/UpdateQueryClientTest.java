package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.privacy.PrivacyUpdateServer;

public class UpdateQueryClientTest {

    @BeforeClass
    public static void startServer() throws Exception {
        PrivacyUpdateServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PrivacyUpdateServer.stop();
    }

    @Test
    public void anOlderAcceptedVersionGetsTheNewTextAndTheCurrentOneGetsNothing() {
        UpdateQueryResp resp = UpdateQueryClient.getInstance().query(new UpdateQueryRequest("com.tallalix.cloud.theme_out", "2.0"));
        assertTrue(resp.isSuccess());
        assertEquals("2.1", resp.getData().getBaseVersion());
        assertTrue(resp.getData().getContent().contains("隐私政策"));

        assertFalse(UpdateQueryClient.getInstance().query(new UpdateQueryRequest("com.tallalix.cloud.theme_out", "2.1")).isSuccess());
    }
}
