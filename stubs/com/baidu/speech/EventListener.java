// Stand-in for the speech SDK's recognizer listener; the stand-in has no recognizer to call it.
package com.baidu.speech;

public interface EventListener {
}
