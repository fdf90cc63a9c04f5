/*
 * Checks CalendarHelper conversions between compact database formats (yyyyMMdd, HHmmss) and
 * display formats, the long-form date in the helper's locale, and that impossible dates or times
 * give null from parse methods and an empty string from format methods.
 */
package it.briretro.xsso.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class CalendarHelperTest {

	private CalendarHelper helper = new CalendarHelper();

	@Test
	public void conversioniFraFormati() {
		assertEquals("15/03/2024", helper.formatDbDate("20240315"));
		assertEquals("20240315", helper.formatDateToDb("15/03/2024"));
		assertEquals("101109", helper.formatTimeToDb("10:11:09"));
		assertEquals("10.11.09", helper.formatDbTime("101109"));
		assertEquals("15/03/2024 10:11:09", helper.formatDbDateTime("20240315101109"));
		assertEquals("2024-03-15", helper.formatDate("15/03/2024", "dd/MM/yyyy", "yyyy-MM-dd"));
		// Parsing the same day in web format and in database format gives equal dates.
		assertEquals(helper.parseWebDate("15/03/2024"), helper.parseDbDate("20240315"));
		assertEquals(helper.getCurrentDbDate(), helper.getCurrentDate("yyyyMMdd"));
		assertEquals(17, helper.getCurrentDbDateAndTime(true).length());
	}

	@Test
	public void dataEstesaNelLocaleDelHelper() {
		helper.setLocale(Locale.ITALIAN);
		assertEquals("venerdì 15 marzo 2024", helper.formatDateToDateEstesa(helper.parseDbDate("20240315")));
		// A null date formats as an empty string instead of failing.
		assertEquals("", helper.formatDate(null, "HH:mm"));
	}

	@Test
	public void dateImpossibiliORifiutate() {
		// February 30 is rejected, not rolled over into March, so parsing is strict.
		assertNull(helper.parseDbDate("20240230"));
		assertNull(helper.parseWebDate(null));
		assertEquals("", helper.formatDbDate("20241301"));
		assertEquals("", helper.formatDateToDb("30/02/2024"));
		assertEquals("", helper.formatTimeToDb("25:00:00"));
		assertEquals("", helper.formatDbDateTime(""));
	}
}
