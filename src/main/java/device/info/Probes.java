package device.info;

/**
 * The device probes: each Probe collects one value.
 */
final class Probes {

    abstract static class Probe {
        protected abstract Object collect(long value, String text, Object argument) throws Throwable;
    }
}
