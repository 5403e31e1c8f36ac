/*
 * Decides whether two URL strings name the same resource, using a looser test than plain string
 * equality.
 */
package com.xy.sdk;

import android.net.Uri;

import java.util.Objects;
import java.util.Set;

abstract class UrlMatcher {

	static boolean matches(final String url, final String rule) {
		if (Objects.equals(url, rule)) {
			return true;
		} else if (null == url || null == rule || url.isEmpty() || rule.isEmpty()) {
			return false;
		}
		final Uri l = Uri.parse(url).normalizeScheme(), r = Uri.parse(rule).normalizeScheme();
		return l.equals(r) || Objects.equals(l.getScheme(), r.getScheme()) && Objects.equals(l.getUserInfo(), r.getUserInfo()) && Objects.equals(l.getHost(), r.getHost()) && portsMatch(l, r) && Objects.equals(l.getPathSegments(), r.getPathSegments()) && queriesMatch(l, r) && Objects.equals(l.getFragment(), r.getFragment());
	}

	private static boolean portsMatch(final Uri l, final Uri r) {
		int leftPort = l.getPort(), rightPort = r.getPort();
		leftPort = -1 == leftPort ? defaultPort(l) : leftPort;
		rightPort = -1 == rightPort ? defaultPort(r) : rightPort;
		return leftPort == rightPort;
	}

	private static boolean queriesMatch(final Uri l, final Uri r) {
		if (Objects.equals(l.getQuery(), r.getQuery())) {
			return true;
		} else if (l.isOpaque() || r.isOpaque()) {
			return false;
		}
		final Set<String> names = l.getQueryParameterNames();
		if (!names.equals(r.getQueryParameterNames())) {
			return false;
		}
		for (String name : names) {
			if (!Objects.equals(l.getQueryParameters(name), r.getQueryParameters(name))) {
				return false;
			}
		}
		return true;
	}

	private static int defaultPort(final Uri url) {
		final String protocol = url.getScheme();

		if (Objects.equals(protocol, "http")) {
			return 80;
		} else if (Objects.equals(protocol, "https")) {
			return 443;
		} else {
			// Unknown schemes yield -1, so two unset ports still compare equal.
			return -1;
		}
	}
}
