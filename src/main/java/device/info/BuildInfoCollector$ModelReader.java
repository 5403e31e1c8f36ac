/*
 * Closure that NjiaAspectx advice runs to perform the real Build.MODEL read, taking its JoinPoint
 * from state slot 0.
 */
package device.info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildInfoCollector$ModelReader extends AroundClosure {

    public BuildInfoCollector$ModelReader(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return BuildInfoCollector.readModel((JoinPoint) this.state[0]);
    }
}
