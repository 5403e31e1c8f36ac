package com.xy.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

abstract class PayloadCipher {

	private static final Charset CHARSET = StandardCharsets.UTF_8;

	private static int mix(final int sum, int y, int z, int p, int e, final int[] k) {
		return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
	}

	/**
	 * Runs the xxtea encryption rounds over some bytes, storing the payload length in the last word.
	 *
	 * @param payload the payload to process
	 *
	 * @return the encrypted payload
	 */
	static byte[] decrypt(final byte[] payload, final byte[] key) {
		return payload.length == 0 ? payload : toBytes(decryptBlock(toInts(payload, true), toInts(padKey(key), false)), false);
	}

	/**
	 * Runs the xxtea decryption rounds over some bytes, restoring the length stored in the last word.
	 *
	 * @param payload the payload to process
	 *
	 * @return the decrypted payload, or null when the stored length is invalid
	 */
	static byte[] encrypt(final byte[] payload, final byte[] key) {
		return payload.length == 0 ? payload : toBytes(encryptBlock(toInts(payload, false), toInts(padKey(key), false)), true);
	}

	private static int[] decryptBlock(final int[] v, final int[] k) {
		int n = v.length - 1;
		if (n < 1) {
			return v;
		}
		int z = v[n], y, e, p, q = 6 + 52 / (n + 1), sum = 0;
		for (; q-- > 0; ) {
			sum -= 1640531527;
			e = sum >>> 2 & 3;
			for (y = 0, p = 0; p < n; ++p) {
				y = v[p + 1];
				z = v[p] += mix(sum, y, z, p, e, k);
			}
			y = v[0];
			z = v[n] += mix(sum, y, z, p, e, k);
		}
		return v;
	}

	private static int[] encryptBlock(final int[] v, final int[] k) {
		int n = v.length - 1;
		if (n < 1) {
			return v;
		}
		int z = v[0], q = 6 + 52 / (n + 1), sum = q * -1640531527, e ;
		for (int y; sum != 0; sum += 1640531527) {
			e = sum >>> 2 & 3;
			int p = n;
			for (; p > 0; p--) {
				y = v[p - 1];
				z = v[p] -= mix(sum, z, y, p, e, k);
			}
			y = v[n];
			z = v[0] -= mix(sum, z, y, p, e, k);
		}
		return v;
	}

	private static byte[] padKey(byte[] key) {
		return key.length == 16 ? key : Arrays.copyOf(key, 16);

	}

	@SuppressWarnings("checkstyle:HiddenField")
	private static int[] toInts(byte[] payload, boolean includeLength) {
		int n = ((payload.length & 3) == 0) ? payload.length >>> 2 : (payload.length >>> 2) + 1, v[];
		if (includeLength) {
			v = new int[n + 1];
			v[n] = payload.length;
		} else {
			v = new int[n];
		}
		int i;
		for (i = 0; i < payload.length; ++i) {
			v[i >>> 2] |= ((int) payload[i] & 0xff) << ((i & 3) << 3);
		}
		return v;
	}

	@SuppressWarnings("checkstyle:HiddenField")
	private static byte[] toBytes(final int[] v, final boolean includeLength) {
		int n = v.length << 2, i, m, a, b;
		if (includeLength) {
			m = v[v.length - 1];
			a = n - 4;
			b = n - 7;
			if (m < b || m > a) {
				return null;
			}
			n = m;
		}
		byte[] payload = new byte[n];
		for (i = 0; i < n; ++i) {
			payload[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
		}
		return payload;
	}
}
