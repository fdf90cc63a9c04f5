package it.briretro.xsso.client;

import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;
import it.briretro.xsso.model.ISSOCredentialsModel;
import it.briretro.xsso.model.KeystoreModel;
import it.briretro.xsso.model.PostoDiLavoroModel;
import it.briretro.xsso.model.XSSOAreaModel;
import it.briretro.xsso.xml.XmlProcessor;

public class XSSOHelperClient {

	/**
	 * Delegates with a null KeystoreModel, so the ISSO section is built without a keystore.
	 */
	public byte[] preparaXml(
			XSSOAreaModel xssoModel,
			HSSOCredentialsModel hssoModel,
			ISSOCredentialsModel issoModel,
			DatiPortaleModel datiPortaleModel,
			PostoDiLavoroModel postoDiLavoroModel,
			String datiExtra,
			String encoding,
			String charset) throws Exception {

		return preparaXml(xssoModel, hssoModel, issoModel, datiPortaleModel, postoDiLavoroModel, datiExtra, encoding, null, charset);

	}

	/**
	 * Each section is added only when its model is non-null, and the extra text only when it is
	 * neither null nor empty. encoding goes to the XmlProcessor constructor; charset is passed
	 * to both the ISSO step and createExchange.
	 */
	public byte[] preparaXml(
			XSSOAreaModel xssoModel,
			HSSOCredentialsModel hssoModel,
			ISSOCredentialsModel issoModel,
			DatiPortaleModel datiPortaleModel,
			PostoDiLavoroModel postoDiLavoroModel,
			String datiExtra,
			String encoding,
			KeystoreModel kstoreModel,
			String charset)
				throws Exception {

		// Crea il processor del dato xml
		XmlProcessor processor = new XmlProcessor(encoding);

		// Prepara il dato xsso
		if (xssoModel != null) processor.preparaDatiXSSO(xssoModel);

		// Prepara il dato hsso
		if (hssoModel != null) processor.preparaDatiHSSO(hssoModel);

		// Prepara il dato isso
		if (issoModel != null) processor.preparaDatiISSO(issoModel, kstoreModel, charset);

		// Prepara il dato portale
		if (datiPortaleModel != null) processor.preparaDatiPortale(datiPortaleModel);

		// Prepara il dato posto di lavoro
		if (postoDiLavoroModel != null) processor.preparaDatiPostoDiLavoro(postoDiLavoroModel);

		// Prepara il testo extra
		if (datiExtra != null && !datiExtra.equals("")) processor.preparaDatiExtra(datiExtra);

		// Runs even when every input was skipped.
		return processor.createExchange(charset);
	}
}
