package com.vellevan.base.network;

import static org.junit.Assert.assertEquals;

import com.brisalin.android.AppSteps;
import com.vellevan.base.utils.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server the app talks to, as the environment setting in ConfigUtil selects it. */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlsTest {

    /** The app reads its server fields once, at start, with the stand-in's setting: do so before changing it. */
    @Before
    public void started() {
        assertEquals(AppSteps.server().baseUrl() + "/njia/", BaseUrls.SERVER);
    }

    @After
    public void backToStandIn() {
        ConfigUtil.getInstance().setServerIndex(99);
        ConfigUtil.getInstance().saveCustomServer(AppSteps.server().baseUrl());
    }

    private static String server(int index, int service) {
        ConfigUtil.getInstance().setServerIndex(index);
        return BaseUrls.getServer(service);
    }

    /** Unset is production; each built-in index has its host, the dev ones share dev1 for social and lottery. */
    @Test
    public void indexSelectsBuiltInServer() {
        assertEquals("https://api.mall.example/njia/", server(0, 2));
        assertEquals("https://self-api.mall.example/njia-self/", server(1, 1));
        assertEquals("https://lottery-api.mall.example/lottery/", server(1, 5));
        assertEquals("https://api-pre.mall.example/njia/", server(2, 2));
        assertEquals("http://k8s-api-test.mall.example/test2/njia-self/", server(4, 1));
        assertEquals("http://k8s-api-dev.mall.example/dev2/njia/", server(13, 2));
        assertEquals("http://k8s-api-dev.mall.example/dev1/lottery/", server(13, 5));
    }

    /** Any other index takes the typed custom address for every service. */
    @Test
    public void otherIndexUsesCustomServer() {
        ConfigUtil.getInstance().saveCustomServer("http://local.example:8080");
        assertEquals("http://local.example:8080/njia/", server(17, 2));
        assertEquals("http://local.example:8080/njia-self/", server(17, 1));
        assertEquals("http://local.example:8080/lottery/", server(17, 5));
        assertEquals("http://local.example:8080", BaseUrls.getDomainName(17));
    }
}
