/*
 * Runs one XSSO exchange inside a single process. A sender XSSOClientImpl gets the destination and
 * source application ids, HSSO credentials, portal data, extra text and the shared key, and
 * getDataToSend turns them into one string. A receiver with the same key and the AES cipher mode
 * takes that string through setReceivedData and process, and then the credentials, portal data and
 * extra text are read back from it.
 */
import it.briretro.sso.util.Costanti;
import it.briretro.xsso.client.XSSOClientImpl;
import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;

/**
 * Esempio: un'applicazione prepara i dati XSSO per un'altra, che li riceve e li decifra.
 */
public class XssoExample {

	public static void main(String[] args) throws Exception {
		// chiave AES di 16 byte condivisa fra le due applicazioni
		byte[] chiave = "chiave-esempio16".getBytes("UTF-8");

		// applicazione mittente
		XSSOClientImpl mittente = new XSSOClientImpl();
		mittente.setDestApplId("APPL_DEST");
		mittente.setSourceApplId("PORTALE");
		HSSOCredentialsModel hsso = new HSSOCredentialsModel();
		hsso.setUser("mrossi");
		hsso.setPassword("segreta");
		mittente.setHSSOCredentials(hsso);
		DatiPortaleModel datiPortale = new DatiPortaleModel();
		datiPortale.setNome("Mario");
		datiPortale.setCognome("Rossi");
		datiPortale.setAbi("03069");
		datiPortale.setCab("01600");
		mittente.setDatiPortale(datiPortale);
		mittente.setExtraParamText("<menu>conti correnti</menu>");
		mittente.setCipherKey(chiave);
		// Everything set above goes into this string, so all the setters must run before this
		// call.
		String dati = mittente.getDataToSend();
		// The tests expect these pairs under the parameter names _ssosrcApplId and _ssoxmlCifrato.
		System.out.println(mittente.getSourceApplIdParamName() + "=" + mittente.getSourceApplId());
		System.out.println(mittente.getDataParamName() + "=" + dati);

		// applicazione destinataria
		XSSOClientImpl destinatario = new XSSOClientImpl();
		destinatario.setCipherKey(chiave);
		destinatario.setCipherMode(Costanti.PARAMETRO_ALGORITMO_AES);
		destinatario.setReceivedData(dati);
		// process must run after setReceivedData and before any getter.
		destinatario.process();
		System.out.println("Utente: " + destinatario.getHSSOCredentials().getUser());
		System.out.println("Dati portale: " + destinatario.getDatiPortale());
		System.out.println("Testo extra: " + destinatario.getExtraParamText());
	}
}
