/*
 * Robolectric tests of the static OBusSDKInit API. Before each test the app, region, key and
 * secret are set and InitOBusSDK runs. Each test then checks the lines logged under the "TrackApi"
 * tag.
 */
package com.pelmevex.obusinit;

import static com.pelmevex.obusinit.OBusSDKInit.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OBusSDKInitTest {

    @Before
    public void init() {
        appIn = RuntimeEnvironment.getApplication();
        SetDefaultRegion();
        AppKey = "key";
        AppSecret = "secret";
        InitOBusSDK();
    }

    @Test
    public void postsEventWithCachedAdIdAsClientId() throws Exception {
        String id = GoogleAdIdUtils.getGoogleAdIdFromCache(appIn);
        String event;
        int polls = 0;
        // Polls every 20 ms for up to 100 posts until a logged event carries the cached id. Each
        // PostEvent adds one log line, so index polls is the line just posted.
        do {
            Thread.sleep(20);
            PostEvent("game", "start");
            event = ShadowLog.getLogsForTag("TrackApi").get(polls).msg;
        } while (!event.contains(id) && ++polls < 100);
        assertEquals("appId=6001 region=US appKey=key clientId=" + id
                + " group=game event=start properties={}", event);
    }

    @Test
    public void buildsAndPostsMessage() {
        CreateMsg();
        SetMsg("item", "sword");
        SetMsgInt("price", 120);
        PostMsg("shop", "paid");
        assertTrue(ShadowLog.getLogsForTag("TrackApi").get(0).msg
                .endsWith("event=paid properties={\"item\":\"sword\",\"price\":120}"));
        // A key that was never set reads as null. After CompleteMsg, earlier keys also read null,
        // yet SetMsgInt still works and reads back as the string "90".
        assertNull(GetMsg("color"));
        CompleteMsg();
        assertNull(GetMsg("item"));
        SetMsgInt("price", 90);
        assertEquals("90", GetMsg("price"));
    }
}
