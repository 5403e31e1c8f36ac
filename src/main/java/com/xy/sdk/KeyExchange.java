/*
 * Implements X25519 Diffie–Hellman on 32-entry int arrays of byte values, with field elements kept
 * as sixteen 16-bit limbs in long arrays modulo p = 2^255−19. scalarMult is the core: fromBytes
 * unpacks a point, a Montgomery ladder built from add, subtract, multiply and conditionalSwap
 * walks the clamped scalar, then invert divides by Z and toBytes packs the result. generateKeyPair
 * runs a 32-byte seed through the fixed basePoint to get a public key, and computeSecret
 * multiplies one side's private key by the other side's public key. randomBytes supplies seed
 * material.
 */
package com.xy.sdk;

import java.security.SecureRandom;
import java.util.Arrays;

final class KeyExchange {
    private static final long[] basePointX = copyElement(new long[]{30883L, 4953L, 19914L, 30187L, 55467L, 16705L, 2637L, 112L, 59544L, 30585L, 16505L, 36039L, 65139L, 11119L, 27886L, 20995L});
    private static final long[] basePointY = copyElement(new long[]{61785L, 9906L, 39828L, 60374L, 45398L, 33411L, 5274L, 224L, 53552L, 61171L, 33010L, 6542L, 64743L, 22239L, 55772L, 9222L});
    private static final long[] curveA = copyElement(new long[]{41136L, 18958L, 6951L, 50414L, 58488L, 44335L, 6150L, 12099L, 55207L, 15867L, 153L, 11085L, 57099L, 20417L, 9344L, 11139L});
    private static final long[] curveD = copyElement(new long[]{54554L, 36645L, 11616L, 51542L, 42930L, 38181L, 51040L, 26924L, 56412L, 64982L, 57905L, 49316L, 21502L, 52590L, 14035L, 8553L});
    private static final long[] curveMask = copyElement(new long[]{26200L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L, 26214L});
    private static final long[] curveConstant121665 = copyElement(new long[]{56129L, 1L});
    /**
     * Fixed little-endian point that derivePublicKey passes to scalarMult; only byte 0 is nonzero.
     */
    private static final int[] basePoint = {9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final long[] hashInitialHigh = {1779033703L, 3144134277L, 1013904242L, 2773480762L, 1359893119L, 2600822924L, 528734635L, 1541459225L};
    private static final long[] hashInitialLow = {4089235720L, 2227873595L, 4271175723L, 1595750129L, 2917565137L, 725511199L, 4215389547L, 327033209L};
    private static final long[] zero = newElement();
    private static final long[] one = copyElement(new long[]{1L});
    private static final long[] sha512RoundConstants = {1116352408L, 3609767458L, 1899447441L, 602891725L, 3049323471L, 3964484399L,
            3921009573L, 2173295548L, 961987163L, 4081628472L, 1508970993L, 3053834265L, 2453635748L, 2937671579L,
            2870763221L, 3664609560L, 3624381080L, 2734883394L, 310598401L, 1164996542L, 607225278L, 1323610764L,
            1426881987L, 3590304994L, 1925078388L, 4068182383L, 2162078206L, 991336113L, 2614888103L, 633803317L,
            3248222580L, 3479774868L, 3835390401L, 2666613458L, 4022224774L, 944711139L, 264347078L, 2341262773L,
            604807628L, 2007800933L, 770255983L, 1495990901L, 1249150122L, 1856431235L, 1555081692L, 3175218132L,
            1996064986L, 2198950837L, 2554220882L, 3999719339L, 2821834349L, 766784016L, 2952996808L, 2566594879L,
            3210313671L, 3203337956L, 3336571891L, 1034457026L, 3584528711L, 2466948901L, 113926993L, 3758326383L,
            338241895L, 168717936L, 666307205L, 1188179964L, 773529912L, 1546045734L, 1294757372L, 1522805485L,
            1396182291L, 2643833823L, 1695183700L, 2343527390L, 1986661051L, 1014477480L, 2177026350L, 1206759142L,
            2456956037L, 344077627L, 2730485921L, 1290863460L, 2820302411L, 3158454273L, 3259730800L, 3505952657L,
            3345764771L, 106217008L, 3516065817L, 3606008344L, 3600352804L, 1432725776L, 4094571909L, 1467031594L,
            275423344L, 851169720L, 430227734L, 3100823752L, 506948616L, 1363258195L, 659060556L, 3750685593L,
            883997877L, 3785050280L, 958139571L, 3318307427L, 1322822218L, 3812723403L, 1537002063L, 2003034995L,
            1747873779L, 3602036899L, 1955562222L, 1575990012L, 2024104815L, 1125592928L, 2227730452L, 2716904306L,
            2361852424L, 442776044L, 2428436474L, 593698344L, 2756734187L, 3733110249L, 3204031479L, 2999351573L,
            3329325298L, 3815920427L, 3391569614L, 3928383900L, 3515267271L, 566280711L, 3940187606L, 3454069534L,
            4118630271L, 4000239992L, 116418474L, 1914138554L, 174292421L, 2731055270L, 289380356L, 3203993006L,
            460393269L, 320620315L, 685471733L, 587496836L, 852142971L, 1086792851L, 1017036298L, 365543100L,
            1126000580L, 2618297676L, 1288033470L, 3409855158L, 1501505948L, 4234509866L, 1607167915L, 987167468L,
            1816402316L, 1246189591L};
    private static final int[] groupOrderBytes = {237, 211, 245, 92, 26, 99, 18, 88, 214, 156, 247, 162, 222, 249, 222, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16};

    KeyExchange() {
    }

    /**
     * Math.floor rounds negative quotients down, so a value of −1 yields carry −1 instead of the 0
     * a plain cast would give, keeping negative limbs correct in the carry loops.
     */
    private static long floorToLong(double d) {
        return (long) Math.floor(d);
    }

    /**
     * Works limb by limb with no borrow, so limbs may go negative; the carry passes of the next
     * multiply bring them back into range.
     */
    private static void subtract(long[] result, long[] left, long[] right) {
        int i = 0;
        while (true) {
            if (i <= 15) {
                result[i] = left[i] - right[i];
                i++;
            } else {
                return;
            }
        }
    }

    private static long[] newElement() {
        return copyElement(new long[]{0});
    }

    /**
     * Returns a fresh 16-limb array with the given limbs first and zeros after; a source longer
     * than 16 makes arraycopy throw.
     */
    private static long[] copyElement(long[] source) {
        long[] element = new long[16];
        System.arraycopy(source, 0, element, 0, source.length);
        return element;
    }

    // Propagates carries between the 16-bit limbs and folds the overflow back into limb 0.
    private static void reduce(long[] element) {
        // Starting carry at 1 and adding 65535 shifts each value up by 65536, so every computed
        // carry is one more than the true one; the final step subtracts that 1.
        long carry = 1;
        int i = 0;
        while (true) {
            if (i <= 15) {
                long value = carry + element[i] + 65535;
                carry = floorToLong(value / 65536.0d);
                element[i] = value - (65536 * carry);
                i++;
            } else {
                // The outgoing carry has weight 2^256, which is 38 modulo p. Example: with only
                // limb 15 equal to 65536, limbs 0–14 stay 0, limb 15 becomes 0 with carry 2, and
                // limb 0 gains 1 + 37 = 38.
                element[0] = element[0] + (carry - 1 + ((carry - 1) * 37));
                return;
            }
        }
    }

    // Swaps the two elements when swap is 1, without branching on its value.
    private static void conditionalSwap(long[] first, long[] second, int swap) {
        // swap must be 0 or 1: 1 gives an all-ones mask so XOR with the difference exchanges the
        // limbs, and 0 gives a zero mask that leaves both unchanged.
        long mask = -swap;
        int i = 0;
        while (true) {
            if (i <= 15) {
                long firstValue = first[i];
                long diff = mask & (firstValue ^ second[i]);
                first[i] = firstValue ^ diff;
                second[i] = second[i] ^ diff;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Produces the canonical 32-byte little-endian encoding: element is copied and left untouched,
     * three carry passes bring each limb into 0..65535, and p is then conditionally subtracted
     * twice.
     */
    private static void toBytes(int[] output, long[] element) {
        long[] candidate = newElement();
        long[] reduced = newElement();
        int i = 0;
        while (true) {
            if (i > 15) {
                break;
            }
            reduced[i] = element[i];
            i++;
        }
        reduce(reduced);
        reduce(reduced);
        reduce(reduced);
        int pass = 0;
        while (true) {
            if (pass <= 1) {
                // Builds candidate = reduced − p: the low limb of p is 65536 − 19 = 65517, the
                // middle limbs are 65535 and the top limb is 32767, and bit 16 of each limb
                // carries the borrow into the next.
                candidate[0] = reduced[0] - 65517;
                int limb = 1;
                while (true) {
                    if (limb <= 14) {
                        candidate[limb] = (reduced[limb] - 65535) - ((candidate[limb - 1] >> 16) & 1);
                        candidate[limb - 1] = candidate[limb - 1] & 65535;
                        limb++;
                    } else {
                        candidate[15] = reduced[15] - 32767;
                        candidate[15] = candidate[15] - ((candidate[14] >> 16) & 1);
                        candidate[14] = candidate[14] & 65535;
                        // When candidate[15] shows no borrow, reduced was at least p, so the swap
                        // keeps the subtracted value; for example a value equal to p becomes 0.
                        conditionalSwap(reduced, candidate, (int) (1 - ((candidate[15] >> 16) & 1)));
                        pass++;
                        break;
                    }
                }
            } else {
                int limbIndex = 0;
                while (true) {
                    if (limbIndex <= 15) {
                        int byteIndex = limbIndex * 2;
                        int limb = (int) reduced[limbIndex];
                        output[byteIndex] = limb & 255;
                        // The limb is at most 65535 here, so the shift yields exactly its high
                        // byte.
                        output[byteIndex + 1] = limb >> 8;
                        limbIndex++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Schoolbook product into partial sums 0..30, then folding and two carry passes identical to
     * reduce. result is written only at the end, so it may be the same array as left or right, as
     * square and scalarMult rely on.
     */
    private static void multiply(long[] result, long[] left, long[] right) {
        long[] product = new long[32];
        long[] rightCopy = newElement();
        int i = 0;
        while (true) {
            if (i <= 15) {
                rightCopy[i] = right[i];
                i++;
            } else {
                int leftIndex = 0;
                while (true) {
                    if (leftIndex <= 15) {
                        long leftLimb = left[leftIndex];
                        int rightIndex = 0;
                        while (true) {
                            if (rightIndex <= 15) {
                                int productIndex = rightIndex + leftIndex;
                                product[productIndex] = product[productIndex] + (leftLimb * rightCopy[rightIndex]);
                                rightIndex++;
                            } else {
                                leftIndex++;
                                break;
                            }
                        }
                    } else {
                        int high = 0;
                        while (true) {
                            if (high > 14) {
                                break;
                            }
                            // Sum k+16 has weight 2^256 times sum k, and 2^256 ≡ 38 mod p, so the
                            // high sums fold down multiplied by 38; the loop above never writes
                            // product[31], so high stops at 14.
                            product[high] = product[high] + (38 * product[high + 16]);
                            high++;
                        }
                        break;
                    }
                }
                long carry = 1;
                int limb = 0;
                while (true) {
                    if (limb <= 15) {
                        long value = carry + product[limb] + 65535;
                        carry = floorToLong(value / 65536.0d);
                        product[limb] = value - (65536 * carry);
                        limb++;
                    } else {
                        product[0] = product[0] + (carry - 1 + ((carry - 1) * 37));
                        long secondCarry = 1;
                        int secondLimb = 0;
                        while (true) {
                            if (secondLimb <= 15) {
                                long secondValue = secondCarry + product[secondLimb] + 65535;
                                secondCarry = floorToLong(secondValue / 65536.0d);
                                product[secondLimb] = secondValue - (65536 * secondCarry);
                                secondLimb++;
                            } else {
                                product[0] = product[0] + (secondCarry - 1 + ((secondCarry - 1) * 37));
                                int j = 0;
                                while (true) {
                                    if (j <= 15) {
                                        result[j] = product[j];
                                        j++;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unpacks 32 little-endian byte values into 16 limbs; masking the top limb to 15 bits ignores
     * bit 255 of the input. input needs at least 32 entries.
     */
    private static void fromBytes(long[] element, int[] input) {
        int i = 0;
        while (true) {
            if (i <= 15) {
                int byteIndex = i * 2;
                element[i] = ((long) input[byteIndex]) + (((long) input[byteIndex + 1]) << 8);
                i++;
            } else {
                element[15] = element[15] & 32767;
                return;
            }
        }
    }

    private static void add(long[] result, long[] left, long[] right) {
        for (int i = 0; i <= 15; i++) {
            result[i] = left[i] + right[i];
        }
    }

    private static void square(long[] result, long[] element) {
        multiply(result, element, element);
    }

    /**
     * Raises element to p−2 by square-and-multiply: the copy stands for bit 254, and bits 253..0
     * each multiply except bits 2 and 4, giving 2^255−1−4−16 = 2^255−21 = p−2. By Fermat this is
     * the inverse modulo p, and zero maps to zero.
     */
    private static void invert(long[] result, long[] element) {
        long[] inverse = newElement();
        for (int i = 0; i <= 15; i++) {
            inverse[i] = element[i];
        }
        for (int bit = 253; bit >= 0; bit--) {
            square(inverse, inverse);
            if (!(bit == 2 || bit == 4)) {
                multiply(inverse, inverse, element);
            }
        }
        int i = 0;
        while (true) {
            if (i < 16) {
                result[i] = inverse[i];
                i++;
            } else {
                return;
            }
        }
    }

    // Montgomery ladder over the clamped scalar; writes the resulting x coordinate to output.
    static int scalarMult(int[] output, int[] scalar, int[] point) {
        int[] clamped = new int[32];
        long[] work = new long[80];
        long[] x2 = newElement();
        long[] x3 = newElement();
        long[] z2 = newElement();
        long[] z3 = newElement();
        long[] temp1 = newElement();
        long[] temp2 = newElement();
        // The caller's scalar is left as is. Clamping clears the low 3 bits of byte 0 and bit 7 of
        // byte 31 and sets bit 6: byte 31 = 255 becomes 127 and byte 0 = 255 becomes 248.
        System.arraycopy(scalar, 0, clamped, 0, 31);
        clamped[31] = (scalar[31] & 127) | 64;
        clamped[0] = clamped[0] & 248;
        fromBytes(work, point);
        int i = 0;
        while (true) {
            if (i <= 15) {
                // The ladder starts with (x2, z2) = (1, 0), the neutral element, and (x3, z3) =
                // (u, 1), the input point.
                x3[i] = work[i];
                z3[i] = 0;
                x2[i] = 0;
                z2[i] = 0;
                i++;
            } else {
                x2[0] = 1;
                z3[0] = 1;
                for (int bitIndex = 254; bitIndex >= 0; bitIndex--) {
                    // Bit i is bit (i & 7) of byte i >>> 3; bit 254 is bit 6 of byte 31, which
                    // clamping always sets.
                    int bit = (clamped[bitIndex >>> 3] >>> (bitIndex & 7)) & 1;
                    // Swapping on the current bit before and after each step makes one fixed
                    // sequence double the pair holding the running multiple and add the two pairs,
                    // with no branch on scalar bits.
                    conditionalSwap(x2, x3, bit);
                    conditionalSwap(z2, z3, bit);
                    add(temp1, x2, z2);
                    subtract(x2, x2, z2);
                    add(z2, x3, z3);
                    subtract(x3, x3, z3);
                    square(z3, temp1);
                    square(temp2, x2);
                    multiply(x2, z2, x2);
                    multiply(z2, x3, temp1);
                    add(temp1, x2, z2);
                    subtract(x2, x2, z2);
                    square(x3, x2);
                    subtract(z2, z3, temp2);
                    // The limbs {56129, 1} represent 56129 + 65536 = 121665.
                    multiply(x2, z2, curveConstant121665);
                    add(x2, x2, z3);
                    multiply(z2, z2, x2);
                    multiply(x2, z3, temp2);
                    // work still holds the unpacked input u in limbs 0–15, which this differential
                    // addition needs.
                    multiply(z3, x3, work);
                    square(x3, temp1);
                    conditionalSwap(x2, x3, bit);
                    conditionalSwap(z2, z3, bit);
                }
                int j = 0;
                while (true) {
                    if (j <= 15) {
                        work[j + 16] = x2[j];
                        work[j + 32] = z2[j];
                        work[j + 48] = x3[j];
                        work[j + 64] = z3[j];
                        j++;
                    } else {
                        // These copies are longer than 16 limbs, but invert and multiply read and
                        // write only the first 16, so inverseZ starts as z2 and affineX as x2; the
                        // result is x2/z2.
                        long[] inverseZ = Arrays.copyOfRange(work, 32, 80);
                        long[] affineX = Arrays.copyOfRange(work, 16, 80);
                        invert(inverseZ, inverseZ);
                        multiply(affineX, affineX, inverseZ);
                        toBytes(output, affineX);
                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Both arrays hold 32 byte values; scalarMult clamps the private key itself, so a clamped and
     * an unclamped copy give the same secret.
     */
    int[] computeSecret(int[] privateKey, int[] publicKey) {
        int[] secret = new int[32];
        scalarMult(secret, privateKey, publicKey);
        return secret;
    }

    private static int derivePublicKey(int[] publicKey, int[] privateKey) {
        return scalarMult(publicKey, privateKey, basePoint);
    }

    /**
     * seed needs at least 32 entries, and only the first 32 are used. The public key is derived
     * before the copy is clamped, which gives the same result because scalarMult applies identical
     * clamping; the stored private key ends up in clamped form.
     */
    KeyPair generateKeyPair(int[] seed) {
        int[] privateKey = new int[32];
        int[] publicKey = new int[32];
        System.arraycopy(seed, 0, privateKey, 0, 32);
        derivePublicKey(publicKey, privateKey);
        privateKey[0] = privateKey[0] & 248;
        privateKey[31] = privateKey[31] & 127;
        privateKey[31] = privateKey[31] | 64;
        publicKey[31] = publicKey[31] & 127;
        return new KeyPair(publicKey, privateKey);
    }

    /**
     * A new SecureRandom is made on each call; count 0 returns an empty array.
     */
    int[] randomBytes(int count) {
        int[] bytes = new int[count];
        SecureRandom random = new SecureRandom();
        int i = 0;
        while (true) {
            if (i >= count) {
                return bytes;
            }
            bytes[i] = random.nextInt(255);
            i++;
        }
    }

    /**
     * Keeps the given arrays by reference, and the getters return those same arrays, so changing
     * one changes the pair.
     */
    static final class KeyPair {
        private int[] privateKey;
        private int[] publicKey;

        KeyPair(int[] publicKey, int[] privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }

        int[] getPrivateKey() {
            return this.privateKey;
        }

        int[] getPublicKey() {
            return this.publicKey;
        }
    }
}
