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
			HSSOCredentialsModel cizRequest,
			ISSOCredentialsModel issoModel,
			DatiPortaleModel datiPortaleModel,
			PostoDiLavoroModel userProfileModel,
			String xmlUtente,
			String istituto,
			String idScambio) throws Exception {

		return preparaXml(xssoModel, cizRequest, issoModel, datiPortaleModel, userProfileModel, xmlUtente, istituto, null, idScambio);

	}

	/**
	 * Each section is added only when its model is non-null, and the user XML only when it is
	 * neither null nor empty. istituto goes to the XmlProcessor constructor; idScambio is passed
	 * to both the ISSO step and createExchange.
	 */
	public byte[] preparaXml(
			XSSOAreaModel xssoModel,
			HSSOCredentialsModel cizRequest,
			ISSOCredentialsModel issoModel,
			DatiPortaleModel datiPortaleModel,
			PostoDiLavoroModel userProfileModel,
			String xmlUtente,
			String istituto,
			KeystoreModel kstoreModel,
			String idScambio)
				throws Exception {

		byte[] dataXML = null;

		// Crea il processor del dato xml
		XmlProcessor processor = new XmlProcessor(istituto);

		// Prepara il dato xsso
		if (xssoModel != null) processor.preparaDatiXSSO(xssoModel);

		// Prepara il dato hsso
		if (cizRequest != null) processor.preparaDatiHSSO(cizRequest);

		// Prepara il dato isso
		if (issoModel != null) processor.preparaDatiISSO(issoModel, kstoreModel, idScambio);

		// Prepara il dato portale
		if (datiPortaleModel != null) processor.preparaDatiPortale(datiPortaleModel);

		// Prepara il dato posto di lavoro
		if (userProfileModel != null) processor.preparaDatiPostoDiLavoro(userProfileModel);

		// Prepara il dato utente xml
		if (xmlUtente != null && !xmlUtente.equals("")) processor.preparaDatiExtra(xmlUtente);

		// Runs even when every input was skipped.
		dataXML = processor.createExchange(idScambio);

		return dataXML;
	}
}
