/*
 * Probe that reads a state integer from the per-context StateReader while holding its lock. It
 * returns the value as a string, or -1 when an Exception is thrown.
 */
package device.info;

final class ProbeState extends Probes.Probe {
    @Override
    public final Object collect(long value, String text, Object argument) throws Throwable {
        StateReader stateReader = StateReader.getInstance(ProbeContext.getInstance().getContext());
        int state;
        try {
            synchronized (stateReader) {
                state = stateReader.readState();
            }
        } catch (Exception e) {
            // Errors and other non-Exception throwables still propagate through the rethrow below.
            state = -1;
        } catch (Throwable th) {
            throw th;
        }
        return "" + state;
    }
}
