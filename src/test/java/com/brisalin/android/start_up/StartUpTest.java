package com.brisalin.android.start_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisalin.android.AppSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start-up projects (Anchors stand-in) as NPlusApplication and the privacy agree (AppSteps.start) run them. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /** The start-up tasks in the order they began (each StartUpTask logs its name), and "end" where the manual project's end listener logs. */
    private static List<String> ran() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("执行了")) names.add(item.msg);
            if (item.tag.equals("app sdk初始化耗时")) names.add("end");
        }
        return names;
    }

    /** Application.onCreate returns once its anchors (every auto task) ran, each after the task it depends on. */
    @Test
    public void applicationStartReturnsAfterAutoTasksInOrder() {
        List<String> ran = ran();
        assertTrue(ran.toString(), ran.indexOf("init_mmkv") >= 0 && ran.indexOf("init_mmkv") < ran.indexOf("init_log"));
        for (String id : new String[]{"init_arouter", "init_crash_handler", "init_okgo", "init_pre_umeng"}) {
            assertTrue(ran.toString(), ran.indexOf("init_log") < ran.indexOf(id));
        }
    }

    /** Once the user agrees every manual SDK task runs, and the project's end comes after all of them. */
    @Test
    public void agreeRunsEveryManualTaskBeforeTheEnd() {
        AppSteps.start();
        // An earlier test's agreed SDK tasks may still log on their threads before this app's start (init_mmkv).
        AppSteps.await(() -> ran().lastIndexOf("end") > ran().indexOf("init_mmkv"));
        List<String> ran = ran();
        ran = ran.subList(ran.indexOf("init_mmkv"), ran.size());
        assertEquals(ran.toString(), ran.size() - 1, ran.indexOf("end"));
        assertTrue(ran.toString(), ran.containsAll(Arrays.asList("init_register_activity", "init_umeng", "init_pdd_sdk",
                "init_wph_sdk", "init_push", "init_process", "init_gdt", "init_KS", "init_xy", "init_alibc", "init_apng",
                "init_gromore", "init_bugly", "init_chat", "init_yd_protect", "init_jd", "init_mt_auth", "init_other", "init_author", "init_do_kit")));
    }
}
