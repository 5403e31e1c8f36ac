// Stand-in for the Kuaishou ad SDK's privacy controller: the app overrides what the SDK may read.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() { return true; }

    public boolean canUseMacAddress() { return true; }

    public boolean canUseNetworkState() { return true; }

    public boolean canUsePhoneState() { return true; }

    public boolean canReadInstalledPackages() { return true; }
}
