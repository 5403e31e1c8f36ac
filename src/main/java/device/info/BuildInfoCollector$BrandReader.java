/*
 * Closure that NjiaAspectx advice runs to perform the real Build.BRAND read, taking its JoinPoint
 * from state slot 0.
 */
package device.info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildInfoCollector$BrandReader extends AroundClosure {

    public BuildInfoCollector$BrandReader(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return BuildInfoCollector.readBrand((JoinPoint) this.state[0]);
    }
}
