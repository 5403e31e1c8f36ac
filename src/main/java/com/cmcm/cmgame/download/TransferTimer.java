/*
 * Accumulates read and write durations in milliseconds; each stop call adds the time since its
 * matching start, so calls must come in start/stop pairs.
 */
package com.cmcm.cmgame.download;

/**
 * <p>文件描述：统计下载时读取与写入的耗时<p>
 */
public class TransferTimer {
    private long readTime = 0;
    private long writeTime = 0;
    private long readStart = 0;
    private long writeStart = 0;
    public TransferTimer() {
    }
    public long getReadTime() {
        return readTime;
    }
    public void stopRead() {
        readTime += System.currentTimeMillis() - readStart;
    }
    public long getWriteTime() {
        return writeTime;
    }
    public void startRead() {
        readStart = System.currentTimeMillis();
    }
    public void stopWrite(){
        writeTime += System.currentTimeMillis() - writeStart;
    }
    public void startWrite() {
        writeStart = System.currentTimeMillis();
    }
    @Override
    public String toString(){
        // E.g. 120 ms of reads and 15 ms of writes give "R:120, W:15".
        return "R:" + readTime + ", W:" + writeTime;
    }
}
