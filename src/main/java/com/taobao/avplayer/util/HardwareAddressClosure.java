/*
 * Carries the interface and join point captured by DeviceInfo.getMacAddress and, when the aspect's
 * advice proceeds, performs the hardware-address read through DeviceInfo.readHardwareAddress.
 */
package com.taobao.avplayer.util;

import java.net.NetworkInterface;
import java.net.SocketException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareAddressClosure extends AroundClosure{
    public HardwareAddressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws SocketException {
        // The args passed to run are ignored; the constructor's state supplies both values, and
        // wrong types throw ClassCastException.
        NetworkInterface networkInterface = (NetworkInterface)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];
        return DeviceInfo.readHardwareAddress(networkInterface, thisJoinPoint);
    }
}
