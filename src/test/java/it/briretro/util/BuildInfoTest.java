/*
 * Checks that each build value was filled in when the build ran, rejecting null, empty, or an
 * unreplaced ${...} placeholder, and that the client version falls back to the build version.
 */
package it.briretro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BuildInfoTest {

	@Test
	public void valoriDellaBuild() throws Exception {
		String[] valori = {BuildInfo.getBuildVersion(), BuildInfo.getBuildTime(), BuildInfo.getBuildNumber(), BuildInfo.getBuildUser()};
		for (String valore : valori) {
			assertFalse(valore, valore == null || valore.isEmpty() || valore.contains("${"));
		}
		// senza build_client.info la versione client e' quella della build
		assertEquals(BuildInfo.getBuildVersion(), BuildInfo.getClientBuildVersion());
	}
}
