/*
 * Checks round trips through CipherUtil for AES with Base64 output and for Blowfish with
 * hexadecimal output, using one 16-byte key, and checks AESCipher reading its key from a file.
 */
package it.briretro.sso.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CipherUtilTest {

	private static final byte[] CHIAVE = "0123456789abcdef".getBytes();

	@Test
	public void aesBase64() throws Exception {
		String cifrato = CipherUtil.cipher("Perché sì", CHIAVE, "AES", "B64");
		// Only the Base64 alphabet is allowed, so the result can travel as text.
		assertTrue(cifrato.matches("[A-Za-z0-9+/=]+"));
		// IV fisso: lo stesso testo con la stessa chiave da' lo stesso cifrato
		assertEquals(cifrato, CipherUtil.cipher("Perché sì", CHIAVE, "AES", "B64"));
		assertEquals("Perché sì", CipherUtil.decipherToString(cifrato, CHIAVE, "AES", "B64", "UTF-8"));
	}

	@Test
	public void blowfishHex() throws Exception {
		// A zero byte and 0xff make binary content, not just text, survive the round trip.
		byte[] chiaro = {0, 1, 2, (byte) 0xff, 'a'};
		String cifrato = CipherUtil.cipher(chiaro, CHIAVE, "BLOWFISH", "HEX");
		assertTrue(cifrato.matches("[0-9a-f]+"));
		assertArrayEquals(chiaro, CipherUtil.decipher(cifrato, CHIAVE, "BLOWFISH", "HEX"));
	}

	@Test
	public void aesConFileChiave() throws Exception {
		File file = File.createTempFile("chiave", ".key");
		file.deleteOnExit();
		AESCipher.write(CHIAVE, file.getPath());
		AESCipher aes = new AESCipher();
		aes.keyfile = file.getPath();
		byte[] cifrato = aes.encode("dati riservati");
		// Encoding with the key file must match ciphering with the raw key, which ties the file
		// written by AESCipher.write to the key bytes.
		assertArrayEquals(new AESCipher().cipher("dati riservati".getBytes(), CHIAVE), cifrato);
		assertEquals("dati riservati", new String(aes.decoder(cifrato)));
	}
}
