// Stand-in for the risk SDK's id sub-collector; the stand-in collects nothing.
package com.ishumei.smsdk_ids;

public class IdsCollector {
}
