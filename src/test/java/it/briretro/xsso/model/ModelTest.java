/*
 * Tests shared model behaviour: reflective toString and toHtmlString listing getters with their
 * values, the HSSO password kept out of text, round trips through serialize and deserialize, the
 * nucleus helpers of DatiPortaleModel, how NucleoModel pairs its parallel arrays into units, and
 * PostoDiLavoroModel's text for the deprecated BPInfo.
 */
package it.briretro.xsso.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelTest {

	private NucleoModel nucleo() {
		// The arrays are parallel by index: unit 0 is U1, Uno, 01, HUB, and unit 1 is U2, Due, 02,
		// SPOKE.
		return new NucleoModel("HUB1", new String[] {"U1", "U2"}, new String[] {"Uno", "Due"}, new String[] {"01", "02"},
				null, new String[] {"HUB", "SPOKE"}, null, null);
	}

	@Test
	public void toStringRiflessivo() {
		UnitaOrganizzativaModel uo = new UnitaOrganizzativaModel();
		uo.setCodice("U1");
		assertTrue(uo.toString().startsWith("Attributi " + UnitaOrganizzativaModel.class.getName()));
		assertTrue(uo.toString().contains("\tgetCodice: U1\n"));
		assertTrue(uo.toHtmlString().contains("<li><b>getCodice</b>: U1</li>"));
		// getClass is a getter too, but the listing leaves it out.
		assertFalse(uo.toString().contains("getClass"));
	}

	@Test
	public void credenzialiSenzaPasswordNelTesto() {
		HSSOCredentialsModel hsso = new HSSOCredentialsModel();
		hsso.setUser("mrossi");
		hsso.setPassword("segreta");
		assertTrue(hsso.toString().contains("mrossi"));
		// The password is set but never appears in the text.
		assertFalse(hsso.toString().contains("segreta"));
	}

	@Test
	public void serializzazione() throws Exception {
		DatiPortaleModel dp = new DatiPortaleModel();
		dp.setNome("Mario");
		dp.setNucleo(nucleo());
		DatiPortaleModel copia = (DatiPortaleModel) SerializableModel.deserialize(dp.serialize());
		assertEquals("Mario", copia.getNome());
		assertEquals("Due", copia.getNucleo().getUnitaOrganizzative()[1].getDescrizione());
	}

	@Test
	public void nucleoDeiDatiPortale() {
		DatiPortaleModel dp = new DatiPortaleModel();
		assertEquals(0, dp.getUnitaOrganizzativeStruttura().length);
		dp.setNucleo(nucleo());
		assertArrayEquals(new String[] {"U1", "U2"}, dp.getUnitaOrganizzativeStruttura());
		assertArrayEquals(new String[] {"Uno", "Due"}, dp.getUnitaOrganizzativeStrutturaDescr());
		assertEquals("SPOKE", dp.getNucleo().getUnitaOrganizzative()[1].getTipologiaFiliale());
		assertTrue(dp.toString().contains(" nucleo: [{"));
		// isInNucleo follows tipologiaFiliale: unset and ALTRO give false, Spoke gives true.
		assertFalse(dp.isInNucleo());
		dp.setTipologiaFiliale("Spoke");
		assertTrue(dp.isInNucleo());
		dp.setTipologiaFiliale("ALTRO");
		assertFalse(dp.isInNucleo());
	}

	@Test
	public void nucleoConArrayDiversi() {
		NucleoModel n = new NucleoModel("HUB1", new String[] {"U1", "U2", "U3"}, new String[] {"a", "b", "c"}, new String[] {"01", "02"},
				null, null, null, null);
		// Three codes and descriptions but only two numbers: lengths that differ give no units at
		// all, and toString then prints [].
		assertEquals(0, n.getUnitaOrganizzative().length);
		assertEquals("[]", n.toString());
	}

	@Test
	public void postoDiLavoroSenzaInfoDeprecate() {
		PostoDiLavoroModel pdl = new PostoDiLavoroModel();
		pdl.setCassa("C1");
		assertTrue(pdl.toString().contains("getCassa: C1"));
		assertTrue(pdl.toString().contains("BpInfo: non valorizzato"));
		BPInfoModel bp = new BPInfoModel();
		bp.setNDG("123");
		pdl.setBpInfo(bp);
		// getNDG returns empty after setNDG, yet the posto's toString prints 123.
		assertEquals("", bp.getNDG());
		assertTrue(pdl.toString().contains("BpInfo:  NDG: 123"));
	}
}
