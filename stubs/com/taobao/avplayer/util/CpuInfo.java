// Stand-in for the Taobao player's CPU info: core count and each core's max frequency from /sys.
package com.taobao.avplayer.util;

import java.io.BufferedReader;
import java.io.FileReader;

class CpuInfo {
    static int getCpuCoreCount() { return Runtime.getRuntime().availableProcessors(); }

    /** Max frequency in kHz as text, "" when it can't be read. */
    static String getMaxCpuFrequency(int core) {
        try (BufferedReader r = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_max_freq"))) {
            String line = r.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
