/*
 * Checks that two DhKeyAgreement instances that swap Base64 public keys can each decrypt what the
 * other encrypted. It also checks that encrypt and decrypt return null while no peer key has been
 * imported.
 */
package com.example.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DhKeyAgreementTest {

    @Test
    public void peersDecryptWhatTheOtherEncrypted() {
        DhKeyAgreement alice = new DhKeyAgreement();
        DhKeyAgreement bob = new DhKeyAgreement();
        assertTrue(alice.initialize());
        assertTrue(bob.initialize());
        // Keys are swapped only after both initialize calls have succeeded. Without this import,
        // encrypt and decrypt return null, as the second test shows.
        alice.importPublicKey(bob.getEncodedPublicKeyBase64());
        bob.importPublicKey(alice.getEncodedPublicKeyBase64());

        byte[] data = "hello, key agreement".getBytes();
        assertArrayEquals(data, bob.decrypt(alice.encrypt(data)));
        assertArrayEquals(data, alice.decrypt(bob.encrypt(data)));
    }

    @Test
    public void noPeerKeyGivesNull() {
        DhKeyAgreement alone = new DhKeyAgreement();
        alone.initialize();
        assertNull(alone.encrypt(new byte[]{1, 2, 3}));
        assertNull(alone.decrypt(new byte[8]));
    }
}
