/*
 * AspectJ around-closure whose run ignores its arguments and returns Build.BRAND via
 * SupplierFactory.brand, using the join point in state[0].
 */
package com.valdanor.pinduoduo.supplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandClosure extends AroundClosure {
    public BrandClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        return SupplierFactory.brand((JoinPoint) state[0]);
    }
}
