/*
 * Exercises XSSOClientImpl end to end. mittente builds a sender whose values test escaping and
 * non-ASCII text, getDataToSend produces the string, and a fresh receiver with the same key
 * decrypts and checks it in process. Other tests build the XML with XSSOHelperClient, edit it and
 * encrypt it with CipherUtil. They check the rejection messages for missing data or key, a
 * repeated token id, a timestamp out of tolerance, and ISSO signatures or certificates that do not
 * verify.
 */
package it.briretro.xsso.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.briretro.signature.SignatureManager;
import it.briretro.signature.SignatureManagerTest;
import it.briretro.sso.cipher.CipherUtil;
import it.briretro.util.BuildInfo;
import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;
import it.briretro.xsso.model.ISSOCredentialsModel;
import it.briretro.xsso.model.NucleoModel;
import it.briretro.xsso.model.PostoDiLavoroModel;
import it.briretro.xsso.model.XSSOAreaModel;
import it.briretro.xsso.xml.XmlProcessor;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class XSSOClientImplTest {

	/**
	 * Shared by sender and receiver in every test.
	 */
	private static final byte[] CHIAVE = "0123456789abcdef".getBytes();

	private XSSOClientImpl mittente() {
		XSSOClientImpl c = new XSSOClientImpl();
		c.setDestApplId("DEST");
		c.setSourceApplId("PORTALE");
		c.getXSSOArea().setDestMenu("Menù");
		HSSOCredentialsModel hsso = new HSSOCredentialsModel();
		hsso.setUser("mrossi");
		// Contains <, &, > and a double quote, so escaping and parsing must round trip all four.
		hsso.setPassword("pàss<&>\"");
		c.setHSSOCredentials(hsso);
		DatiPortaleModel dp = new DatiPortaleModel();
		dp.setCitta("Forlì");
		// Two units whose parallel arrays have matching lengths.
		dp.setNucleo(new NucleoModel("H1", new String[] {"U1", "U2"}, new String[] {"Uno", "Due è"}, new String[] {"01", "02"}, null, null, null, null));
		c.setDatiPortale(dp);
		PostoDiLavoroModel pdl = new PostoDiLavoroModel();
		pdl.setTerminale4("T004");
		c.setPostoDiLavoro(pdl);
		// The markup checks that Base64 keeps it out of the XML structure.
		c.setExtraParamText("<extra>perché</extra>");
		c.setCipherKey(CHIAVE);
		return c;
	}

	private XSSOClientImpl ricevente(String dati, String cipherMode, String encoding) throws Exception {
		XSSOClientImpl c = new XSSOClientImpl();
		c.setCipherKey(CHIAVE);
		c.setCipherMode(cipherMode);
		c.setEncoding(encoding);
		c.setReceivedData(dati);
		return c;
	}

	/** Ricevente che accetta piu' volte lo stesso scambio */
	private XSSOClientImpl ricevente(String dati) throws Exception {
		XSSOClientImpl c = ricevente(dati, "A", "B64");
		// Token checking is off because these tests process edited copies of exchanges from the
		// same sender setup.
		c.setCheckTokenId(false);
		return c;
	}

	private void verificaRicevuti(XSSOClientImpl r) throws Exception {
		assertEquals("DEST", r.getDestApplId());
		assertEquals("PORTALE", r.getSourceApplId());
		assertEquals("Menù", r.getXSSOArea().getDestMenu());
		// The sender never sets xssoVersion; the client fills it from BuildInfo.
		assertEquals(BuildInfo.getBuildVersion(), r.getXSSOArea().getXssoVersion());
		assertEquals("mrossi", r.getHSSOCredentials().getUser());
		assertEquals("pàss<&>\"", r.getHSSOCredentials().getPassword());
		assertEquals("Forlì", r.getDatiPortale().getCitta());
		assertEquals("H1", r.getDatiPortale().getNucleo().getHub());
		assertEquals(2, r.getDatiPortale().getNucleo().getUnitaOrganizzative().length);
		// Unit descriptions come back in the order they were sent.
		assertEquals("Due è", r.getDatiPortale().getUnitaOrganizzativeStrutturaDescr()[1]);
		assertEquals("T004", r.getPostoDiLavoro().getTerminale4());
		assertEquals("<extra>perché</extra>", r.getExtraParamText());
		// No ISSO block was prepared, so the receiver reports none.
		assertNull(r.getISSOCredentials());
	}

	@Test
	public void inviaRiceviAesBase64() throws Exception {
		XSSOClientImpl m = mittente();
		String dati = m.getDataToSend();
		assertEquals("_ssoxmlCifrato", m.getDataParamName());
		assertEquals("_ssosrcApplId", m.getSourceApplIdParamName());
		XSSOClientImpl r = ricevente(dati, "A", "B64");
		r.process();
		verificaRicevuti(r);
		// The decrypted XML keeps the declaration from createExchange, with UTF-8 as charset and
		// B64 as codifica.
		assertTrue(r.getXml().startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><xsso codifica=\"B64\">"));
	}

	@Test
	public void inviaRiceviBlowfishHex() throws Exception {
		XSSOClientImpl m = mittente();
		m.setCipherMode("B");
		m.setEncoding("HEX");
		String dati = m.getDataToSend();
		assertTrue(dati.matches("[0-9a-f]+"));
		// The receiver passes null as the cipher mode and still reads the Blowfish data.
		XSSOClientImpl r = ricevente(dati, null, "HEX");
		r.process();
		verificaRicevuti(r);
	}

	private void assertRifiutato(XSSOClientImpl r, String messaggio) {
		try {
			r.process();
			fail();
		} catch (Exception e) {
			// Only the start of the message is compared, so details appended after it do not
			// matter.
			assertTrue(e.getMessage(), e.getMessage().startsWith(messaggio));
		}
	}

	@Test
	public void rifiutaDatiMancantiERipetuti() throws Exception {
		// Without data, the data check fails; with data but no key, the key check fails.
		assertRifiutato(new XSSOClientImpl(), "Dati XSSO non valorizzati.");
		XSSOClientImpl senzaChiave = new XSSOClientImpl();
		senzaChiave.setReceivedData("dati");
		assertRifiutato(senzaChiave, "Chiave di cifratura non valorizzata.");
		String dati = mittente().getDataToSend();
		// The first receiver accepts the exchange. A second instance given the same data rejects
		// it, so accepted token ids are kept beyond one client instance.
		ricevente(dati, "A", "B64").process();
		assertRifiutato(ricevente(dati, "A", "B64"), "TokenId ");
	}

	private String cifra(String xml) throws Exception {
		// Encrypts edited XML the way a sender would, so tampered exchanges reach process.
		return CipherUtil.cipher(xml.getBytes("UTF-8"), CHIAVE, "AES", "B64");
	}

	@Test
	public void rifiutaTimestampFuoriTolleranza() throws Exception {
		// Only the XSSO area is passed, so the exchange has no other blocks.
		String xml = new String(new XSSOHelperClient().preparaXml(mittente().getXSSOArea(), null, null, null, null, null, "B64", "UTF-8"), "UTF-8");
		SimpleDateFormat sdf = new SimpleDateFormat(XmlProcessor.FORMATO_TIMESTAMP);
		// Shifts the timestamp 300 seconds into the past or the future, in the pattern
		// XmlProcessor writes.
		String passato = xml.replaceFirst("<timestamp>[^<]*", "<timestamp>" + sdf.format(new Date(System.currentTimeMillis() - 300000)));
		String futuro = xml.replaceFirst("<timestamp>[^<]*", "<timestamp>" + sdf.format(new Date(System.currentTimeMillis() + 300000)));
		assertRifiutato(ricevente(cifra(passato)), "Timestamp fuori range");
		assertRifiutato(ricevente(cifra(futuro)), "Timestamp fuori tempo massimo.");
		XSSOClientImpl tollerante = ricevente(cifra(futuro));
		// 600 seconds covers the 300-second offset, so process succeeds.
		tollerante.setTimestampSecondsTolerance(600);
		tollerante.process();
	}

	private String scambioIsso(String originalData, boolean conCertificato) throws Exception {
		ISSOCredentialsModel isso = new ISSOCredentialsModel();
		isso.setOriginalData(originalData);
		if (conCertificato) isso.setSignerCert(SignatureManagerTest.certificato());
		// Passing a KeystoreModel makes XmlProcessor sign the <data> element, and conCertificato
		// decides whether the certificate travels in the XML.
		return new String(new XSSOHelperClient().preparaXml(mittente().getXSSOArea(), null, isso, null, null, null, "B64",
				SignatureManagerTest.keystoreModel(), "UTF-8"), "UTF-8");
	}

	@Test
	public void issoFirmatoConKeystore() throws Exception {
		XSSOClientImpl r = ricevente(cifra(scambioIsso("ruolo=<op> & è", true)));
		r.process();
		// originalData comes back as the escaped <data> element, which is the exact text that was
		// signed.
		assertEquals("<data>ruolo=&lt;op&gt; &amp; è</data>", r.getISSOCredentials().getOriginalData());

		// firma fatta dal mittente e passata a XSSOClientImpl
		ISSOCredentialsModel isso = new ISSOCredentialsModel();
		isso.setOriginalData("matricola");
		// A sender that signs on its own must sign the whole <data>...</data> text in UTF-8,
		// because that is what the receiver verifies.
		isso.setSignedData(new SignatureManager(SignatureManagerTest.keystoreModel()).sign("<data>matricola</data>".getBytes("UTF-8"), "B64"));
		isso.setSignerCert(SignatureManagerTest.certificato());
		XSSOClientImpl m = mittente();
		m.setISSOCredentials(isso);
		r = ricevente(m.getDataToSend());
		r.process();
		assertEquals("<data>matricola</data>", r.getISSOCredentials().getOriginalData());
	}

	@Test
	public void issoNonValido() throws Exception {
		String xml = scambioIsso("matricola=123", true);
		// Changing the data after signing must fail verification.
		assertRifiutato(ricevente(cifra(xml.replace("matricola=123", "matricola=999"))), "Verifica firma non valida");
		// Cuts out the Base64 signature between the signedData tags so a valid signature of other
		// bytes can be swapped in.
		String firma = xml.substring(xml.indexOf("<signedData>") + "<signedData>".length(), xml.indexOf("</signedData>"));
		String altraFirma = new SignatureManager(SignatureManagerTest.keystoreModel()).sign("altro".getBytes(), "B64");
		assertRifiutato(ricevente(cifra(xml.replace(firma, altraFirma))), "Verifica firma non valida");
		// process(true) non verifica la parte ISSO
		XSSOClientImpl r = ricevente(cifra(xml.replace("matricola=123", "matricola=999")));
		// With true, process skips ISSO verification and leaves no ISSO credentials on the
		// receiver.
		r.process(true);
		assertNull(r.getISSOCredentials());
	}

	@Test
	public void issoSenzaCertificato() throws Exception {
		String xml = scambioIsso("matricola=123", false);
		// Without a certificate the exchange is rejected; a certificate supplied through
		// setSignerCert lets verification pass.
		assertRifiutato(ricevente(cifra(xml)), "Signer Cert non valorizzato.");
		XSSOClientImpl r = ricevente(cifra(xml));
		r.setSignerCert(SignatureManagerTest.certificato());
		r.process();
	}
}
