/*
 * Closure that NjiaAspectx advice runs to perform the real Build.VERSION.RELEASE read, taking its
 * JoinPoint from state slot 0.
 */
package device.info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildInfoCollector$ReleaseReader extends AroundClosure {

    public BuildInfoCollector$ReleaseReader(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return BuildInfoCollector.readRelease((JoinPoint) this.state[0]);
    }
}
