// Stands in for the XY ad SDK's logger entry point; the SDK's own Logger2 does the logging.
package com.xy.sdk;

abstract class Logger extends Logger2 {
}
