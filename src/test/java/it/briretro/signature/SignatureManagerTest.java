/*
 * Tests SignatureManager with a test keystore and certificate from src/test/resources, loaded
 * either from a file path or into a KeystoreModel. Signatures are compared between the two
 * sources, produced as Base64 and as hexadecimal, and verified against a certificate given as
 * bytes or as a path, or against the keystore itself. keystoreModel and certificato are public
 * static so the client tests can reuse them.
 */
package it.briretro.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.briretro.xsso.model.KeystoreModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SignatureManagerTest {

	static final String KEYSTORE = "src/test/resources/firma.jks";
	static final String CERTIFICATO = "src/test/resources/firma.cer";

	/**
	 * The platform default charset is used, but signing and verifying use the same array, so the
	 * result does not depend on it.
	 */
	private static final byte[] DATI = "dati da firmare è".getBytes();

	/** Keystore di prova in memoria */
	public static KeystoreModel keystoreModel() throws Exception {
		KeystoreModel ks = new KeystoreModel();
		ks.setKeystore(Files.readAllBytes(new File(KEYSTORE).toPath()));
		ks.setKeystorePassword("storepass");
		ks.setKeyAlias("firma");
		ks.setKeyPassword("keypass");
		return ks;
	}

	public static byte[] certificato() throws Exception {
		return Files.readAllBytes(new File(CERTIFICATO).toPath());
	}

	private SignatureManager daFile() {
		SignatureManager sm = new SignatureManager(KEYSTORE);
		sm.setPasswordKeyStore("storepass");
		sm.setAliasKey("firma");
		sm.setPasswordKey("keypass");
		return sm;
	}

	@Test
	public void firmaDaFileVerificaConCertificato() throws Exception {
		String firma = daFile().sign(DATI, "B64");
		assertTrue(new SignatureManager().verify(DATI, firma, certificato(), "B64"));
		assertTrue(new SignatureManager().verify(DATI, firma, CERTIFICATO, "B64"));
	}

	@Test
	public void firmaDaKeystoreInMemoria() throws Exception {
		String firma = new SignatureManager(keystoreModel()).sign(DATI, "B64");
		// Equal output shows that both sources load the same key and that signing the same data
		// gives the same signature.
		assertEquals(firma, daFile().sign(DATI, "B64"));
		assertFalse(new SignatureManager().verify("altri dati".getBytes(), firma, certificato(), "B64"));
	}

	@Test
	public void firmaHexVerificataColKeystore() throws Exception {
		String firma = daFile().sign(DATI, "HEX");
		// Hex output uses lower-case digits.
		assertTrue(firma.matches("[0-9a-f]+"));
		assertTrue(new SignatureManager().verify(DATI, firma, certificato(), "HEX"));
		assertTrue(new SignatureManager(keystoreModel()).verify(DATI, firma));
		assertFalse(daFile().verify("altri dati".getBytes(), firma));
	}

	@Test
	public void firmaHexConZeroIniziale() throws Exception {
		byte[] dati;
		String firma;
		int i = 0;
		// Tries numbered inputs until the hex signature starts with a zero byte, so verify is
		// exercised on leading 00 digits.
		do {
			dati = ("dati " + i++).getBytes();
			firma = daFile().sign(dati, "HEX");
		} while (!firma.startsWith("00"));
		assertTrue(daFile().verify(dati, firma));
	}

	@Test
	public void keystoreNonInizializzato() throws Exception {
		try {
			// Without any keystore source, sign must fail with exactly this message.
			new SignatureManager().sign(DATI, "B64");
			fail();
		} catch (Exception e) {
			assertEquals("Keystore non inizializzato", e.getMessage());
		}
	}
}
