/*
 * Per-call phase durations in milliseconds, written by TimingEventListener; zero means not
 * measured or discarded.
 */
package app.http;

public final class CallTimings {

    public long callDuration = 0;
    public long dnsDuration = 0;
    public long connectDuration = 0;
    public long secureConnectDuration = 0;
    public long requestDuration = 0;
    public long responseDuration = 0;
    public long waitDuration = 0;

}
