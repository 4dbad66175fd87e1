/*
 * Supplies the fixed Diffie-Hellman group that both sides of the key exchange share: a prime built
 * from a constant byte array, with generator 2.
 */
package com.example.crypto;

import android.util.Log;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

public class DhParams {

    private static final byte[] primeBytes = {-12, -120, -3, 88, 78, 73, -37, -51, 32, -76, -99, -28, -111, 7, 54, 107, 51, 108, 56, 13, 69, 29, 15, 124, -120, -77, 28, 124, 91, 45, -114, -10, -13, -55, 35, -64, 67, -16, -91, 91, 24, -115, -114, -69, 85, -116, -72, 93, 56, -45, 52, -3, 124, 23, 87, 67, -93, 29, 24, 108, -34, 51, 33, 44, -75, 42, -1, 60, -31, -79, 41, 64, 24, 17, -115, 124, -124, -89, 10, 114, -42, -122, -60, 3, 25, -56, 7, 41, 122, -54, -107, 12, -39, -106, -97, -85, -48, 10, 80, -101, 2, 70, -45, 8, 61, 102, -92, 93, 65, -97, -100, 124, -67, -119, 75, 34, 25, 38, -70, -85, -94, 94, -61, 85, -23, 47, 120, -57};

    public static DHParameterSpec buildParameterSpec() {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude. The first byte is
        // negative, so without it the prime would come out negative.
        BigInteger prime = new BigInteger(1, primeBytes);
        BigInteger generator = BigInteger.valueOf(2);
        Log.d("generateSkipParameterSpec()", primeBytes.toString());
        return new DHParameterSpec(prime, generator);
    }

}
