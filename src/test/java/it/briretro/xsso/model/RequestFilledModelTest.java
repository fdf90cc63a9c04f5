/*
 * Tests that a RequestFilledModel subclass is filled from servlet request parameters through its
 * setters. With a prefix, only prefixed names are matched, and each value is converted to the
 * setter's wrapper type. Without a prefix, names match directly, and a value that cannot be parsed
 * leaves the field null. Other tests check that filling still works after a serialize/deserialize
 * round trip, and that one model can fill another. The richiesta helper builds a Mockito request
 * that answers getParameterNames and getParameter from a map.
 */
package it.briretro.xsso.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RequestFilledModelTest {

	/**
	 * Fields have no getters, so the assertions read them directly. There is one setter per
	 * wrapper type, so each conversion is exercised.
	 */
	public static class Modello extends RequestFilledModel {
		private static final long serialVersionUID = 1L;
		String ora;
		String descrizione;
		Integer numero;
		Double importo;
		Long contatore;
		Boolean attivo;
		public void setOra(String ora) { this.ora = ora; }
		public void setDescrizione(String descrizione) { this.descrizione = descrizione; }
		public void setNumero(Integer numero) { this.numero = numero; }
		public void setImporto(Double importo) { this.importo = importo; }
		public void setContatore(Long contatore) { this.contatore = contatore; }
		public void setAttivo(Boolean attivo) { this.attivo = attivo; }
	}

	private HttpServletRequest richiesta(Map<String, String> parametri) {
		HttpServletRequest req = mock(HttpServletRequest.class);
		// thenReturn hands back the same Enumeration object on every call, so it is exhausted
		// after a single pass over the names.
		when(req.getParameterNames()).thenReturn(Collections.enumeration(parametri.keySet()));
		for (Map.Entry<String, String> p : parametri.entrySet()) {
			when(req.getParameter(p.getKey())).thenReturn(p.getValue());
		}
		return req;
	}

	@Test
	public void fillDaRequestConPrefisso() throws Exception {
		Map<String, String> parametri = new HashMap<String, String>();
		parametri.put("pfxOra", "10:11:09");
		// Leading zeros are dropped: "00007" becomes 7.
		parametri.put("pfxNumero", "00007");
		// The dot is a thousands separator and the comma is the decimal mark: "1.234,5" becomes
		// 1234.5.
		parametri.put("pfxImporto", "1.234,5");
		parametri.put("pfxContatore", "1.234");
		parametri.put("pfxAttivo", "true");
		// A name with no matching setter is expected to be skipped without an exception.
		parametri.put("pfxSconosciuto", "x");
		// When a prefix is set, this unprefixed name does not match, so descrizione stays null.
		parametri.put("descrizione", "senza prefisso");
		Modello m = new Modello();
		m.setParameterPrefix("pfx");
		m.fill(richiesta(parametri));
		assertEquals("101109", m.ora);
		assertEquals(Integer.valueOf(7), m.numero);
		assertEquals(Double.valueOf(1234.5), m.importo);
		assertEquals(Long.valueOf(1234), m.contatore);
		assertEquals(Boolean.TRUE, m.attivo);
		assertNull(m.descrizione);
	}

	@Test
	public void fillDaRequestSenzaPrefisso() throws Exception {
		Map<String, String> parametri = new HashMap<String, String>();
		parametri.put("descrizione", "Filiale è");
		// The value cannot be parsed, so numero must stay null and fill must not throw.
		parametri.put("numero", "non numerico");
		Modello m = new Modello();
		m.fill(richiesta(parametri));
		assertEquals("Filiale è", m.descrizione);
		assertNull(m.numero);
	}

	@Test
	public void fillDopoDeserializzazione() throws Exception {
		// Round trip, so that fill runs on an instance that has been rebuilt from its bytes.
		Modello m = (Modello) SerializableModel.deserialize(new Modello().serialize());
		m.fill(richiesta(Collections.singletonMap("descrizione", "in sessione")));
		assertEquals("in sessione", m.descrizione);
	}

	@Test
	public void fillDaAltroModel() {
		HSSOCredentialsModel hsso = new HSSOCredentialsModel();
		hsso.setUser("mrossi");
		hsso.setPassword("segreta");
		DatiPortaleModel dp = new DatiPortaleModel();
		// Only user is checked, as the property copied from the other model.
		dp.fill(hsso);
		assertEquals("mrossi", dp.getUser());
	}
}
