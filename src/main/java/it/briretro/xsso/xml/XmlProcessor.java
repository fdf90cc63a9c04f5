/*
 * Builds and parses the XSSO exchange XML. On the sending side, each prepara* method appends one
 * block to a shared buffer in call order, and createExchange wraps the buffer in an xml
 * declaration and an <xsso> root that carries the encoding name. On the receiving side, loadDoc
 * parses the bytes, and each get* method reads the first direct child of the root with its element
 * name, returning null when it is absent. Models are mapped by reflection, with element names
 * derived from accessor names, so a new String property with a getter and a setter travels without
 * changes here.
 */
package it.briretro.xsso.xml;

import it.briretro.signature.SignatureManager;
import it.briretro.sso.util.Costanti;
import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;
import it.briretro.xsso.model.ISSOCredentialsModel;
import it.briretro.xsso.model.KeystoreModel;
import it.briretro.xsso.model.NucleoModel;
import it.briretro.xsso.model.PostoDiLavoroModel;
import it.briretro.xsso.model.UnitaOrganizzativaModel;
import it.briretro.xsso.model.XSSOAreaModel;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Scrive e legge l'xml di scambio XSSO.
 * 
 * <p>Ogni model viaggia con tutte le proprieta' String che hanno getter e setter, un elemento per
 * proprieta'. Il blocco ISSO e' scritto come &lt;isso&gt;&lt;data&gt;...&lt;/data&gt;...&lt;/isso&gt;:
 * la firma copre il testo esatto dell'elemento &lt;data&gt; nel charset dello scambio.</p>
 */
public class XmlProcessor {

	static Logger log = Logger.getLogger(XmlProcessor.class);

	/** Formato del timestamp dell'area XSSO, letto da XSSOClientImpl.process() */
	public static final String FORMATO_TIMESTAMP = "yyyyMMddHHmmssz";

	/**
	 * Written as the codifica attribute (B64 in the tests). It is null after the no-argument
	 * constructor, and escape then writes an empty attribute.
	 */
	private String encoding;

	/**
	 * Filled by the prepara* methods and never reset, so each further call appends after what is
	 * already there.
	 */
	private StringBuffer corpo = new StringBuffer();

	/**
	 * Set by loadDoc; every reader method relies on loadDoc having run first.
	 */
	private Element radice;

	public XmlProcessor() {
	}

	public XmlProcessor(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Imposta timestamp e tokenId dell'area e la scrive
	 */
	public void preparaDatiXSSO(XSSOAreaModel xssoModel) throws Exception {
		// The z pattern letter appends the zone name, so the receiver can parse the value back
		// with the same FORMATO_TIMESTAMP.
		xssoModel.setTimestamp(new SimpleDateFormat(FORMATO_TIMESTAMP).format(new Date()));
		// A random id per exchange lets a receiver reject the same exchange seen twice, as the
		// client tests check.
		xssoModel.setTokenId(UUID.randomUUID().toString());
		scriviModel("xssoArea", xssoModel);
	}

	public void preparaDatiHSSO(HSSOCredentialsModel hssoModel) throws Exception {
		scriviModel("hsso", hssoModel);
	}

	/**
	 * Con un keystore firma il testo dell'elemento &lt;data&gt; e imposta la firma sul model,
	 * altrimenti scrive la signedData del model cosi' com'e'.
	 */
	public void preparaDatiISSO(ISSOCredentialsModel issoModel, KeystoreModel kstoreModel, String charset) throws Exception {
		// The element is built as a string first because the signature must cover exactly these
		// characters, encoded in charset. A null originalData gives <data></data>.
		String data = "<data>" + escape(issoModel.getOriginalData()) + "</data>";
		if (kstoreModel != null) {
			// Signing overwrites any signedData the caller set. Without a keystore, the caller's
			// value is written, and a null value writes no signedData element at all.
			issoModel.setSignedData(new SignatureManager(kstoreModel).sign(data.getBytes(charset), Costanti.ENCODING_B64));
			log.debug("Firmato dato ISSO: " + data);
		}
		// data is appended as is because it is already escaped, so the receiver sees the same text
		// that was signed.
		corpo.append("<isso>").append(data);
		scriviValore("signedData", issoModel.getSignedData());
		if (issoModel.getSignerCert() != null) {
			// Written only when set; getIssoCredentials decodes it back to bytes.
			scriviValore("signerCert", new String(Base64.encodeBase64(issoModel.getSignerCert())));
		}
		corpo.append("</isso>");
	}

	public void preparaDatiPortale(DatiPortaleModel datiPortaleModel) throws Exception {
		corpo.append("<datiPortale>");
		scriviProprieta(datiPortaleModel);
		// The nucleus and its units are nested by hand because scriviProprieta writes only String
		// properties and would skip them.
		NucleoModel nucleo = datiPortaleModel.getNucleo();
		if (nucleo != null) {
			corpo.append("<nucleo>");
			scriviProprieta(nucleo);
			if (nucleo.getUnitaOrganizzative() != null) {
				for (UnitaOrganizzativaModel uo : nucleo.getUnitaOrganizzative()) {
					scriviModel("unitaOrganizzativa", uo);
				}
			}
			corpo.append("</nucleo>");
		}
		corpo.append("</datiPortale>");
	}

	public void preparaDatiPostoDiLavoro(PostoDiLavoroModel postoDiLavoroModel) throws Exception {
		scriviModel("postoDiLavoro", postoDiLavoroModel);
	}

	/**
	 * Il testo extra viaggia codificato Base64
	 */
	public void preparaDatiExtra(String datiExtra) {
		// Base64 keeps markup inside the text, such as <menu>, from becoming XML structure. The
		// bytes use the platform default charset, and a null argument throws NullPointerException.
		scriviValore("datiExtra", new String(Base64.encodeBase64(datiExtra.getBytes())));
	}

	/**
	 * Ritorna l'xml di scambio nel charset indicato, dichiarato nell'intestazione
	 */
	public byte[] createExchange(String charset) throws Exception {
		// The declared encoding and the charset passed to getBytes are the same value, so a parser
		// decodes the bytes correctly. For example, charset UTF-8 with encoding B64 gives a header
		// starting <?xml version="1.0" encoding="UTF-8"?><xsso codifica="B64">, as the client test
		// asserts.
		String xml = "<?xml version=\"1.0\" encoding=\"" + charset + "\"?>"
				+ "<xsso codifica=\"" + escape(encoding) + "\">" + corpo + "</xsso>";
		return xml.getBytes(charset);
	}

	public void loadDoc(byte[] xml) throws Exception {
		// The parser takes the charset from the xml declaration, which createExchange wrote to
		// match the bytes.
		radice = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
	}

	public XSSOAreaModel getXssoArea() throws Exception {
		Element el = getElemento(radice, "xssoArea");
		return el == null ? null : (XSSOAreaModel) leggiProprieta(el, new XSSOAreaModel());
	}

	public HSSOCredentialsModel getHssoCredentials() throws Exception {
		Element el = getElemento(radice, "hsso");
		return el == null ? null : (HSSOCredentialsModel) leggiProprieta(el, new HSSOCredentialsModel());
	}

	/**
	 * @return le credenziali ISSO o null se lo scambio non ha il blocco isso
	 */
	public ISSOCredentialsModel getIssoCredentials() {
		// Read by hand because signerCert is bytes in the model but Base64 text in the XML.
		Element el = getElemento(radice, "isso");
		if (el == null) return null;
		ISSOCredentialsModel isso = new ISSOCredentialsModel();
		isso.setOriginalData(getTesto(el, "data"));
		isso.setSignedData(getTesto(el, "signedData"));
		String cert = getTesto(el, "signerCert");
		// If the element is absent, signerCert stays null; the client tests then supply a
		// certificate through setSignerCert.
		if (cert != null) isso.setSignerCert(Base64.decodeBase64(cert.getBytes()));
		return isso;
	}

	public DatiPortaleModel getDatiPortale() throws Exception {
		Element el = getElemento(radice, "datiPortale");
		if (el == null) return null;
		DatiPortaleModel datiPortale = (DatiPortaleModel) leggiProprieta(el, new DatiPortaleModel());
		Element elNucleo = getElemento(el, "nucleo");
		if (elNucleo != null) {
			// The units are filled from every unitaOrganizzativa child in document order. A nucleo
			// without units gets a zero-length array, not null.
			NucleoModel nucleo = (NucleoModel) leggiProprieta(elNucleo, new NucleoModel(null));
			Vector unita = getElementi(elNucleo, "unitaOrganizzativa");
			UnitaOrganizzativaModel[] uo = new UnitaOrganizzativaModel[unita.size()];
			for (int i = 0; i < uo.length; i++) {
				uo[i] = (UnitaOrganizzativaModel) leggiProprieta((Element) unita.get(i), new UnitaOrganizzativaModel());
			}
			nucleo.setUnitaOrganizzative(uo);
			datiPortale.setNucleo(nucleo);
		}
		return datiPortale;
	}

	public PostoDiLavoroModel getPostoDiLavoro() throws Exception {
		Element el = getElemento(radice, "postoDiLavoro");
		return el == null ? null : (PostoDiLavoroModel) leggiProprieta(el, new PostoDiLavoroModel());
	}

	/**
	 * @return il testo extra in Base64 o null se assente
	 */
	public String getDatiExtra() {
		// Decoding the Base64 is left to the caller.
		return getTesto(radice, "datiExtra");
	}

	private void scriviModel(String nome, Object model) throws Exception {
		corpo.append("<" + nome + ">");
		scriviProprieta(model);
		corpo.append("</" + nome + ">");
	}

	/**
	 * Scrive le proprieta' String che hanno getter e setter: da getXxx l'elemento xxx
	 */
	private void scriviProprieta(Object model) throws Exception {
		// getMethods includes inherited public methods, so superclass properties travel too.
		// getClass returns Class, not String, so the return-type check drops it. The order of
		// getMethods is unspecified, so element order is not fixed; the reader does not depend on
		// it.
		Method methods[] = model.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			String nome = methods[i].getName();
			if (nome.startsWith("get") && methods[i].getParameterTypes().length == 0 && methods[i].getReturnType() == String.class) {
				try {
					// The setter name is "s" plus the getter name minus its first letter:
					// getDestMenu gives setDestMenu. A getter without a String setter is not
					// written.
					model.getClass().getMethod("s" + nome.substring(1), new Class[] {String.class});
				} catch (NoSuchMethodException e) {
					continue;
				}
				// The element name lower-cases the letter after get: getDestMenu gives destMenu,
				// and getNDG gives nDG.
				scriviValore(nome.substring(3, 4).toLowerCase() + nome.substring(4), (String) methods[i].invoke(model));
			}
		}
	}

	private void scriviValore(String nome, String valore) {
		// A null value writes nothing, so on reading the setter is not called and the field keeps
		// its initial value.
		if (valore != null) corpo.append("<" + nome + ">" + escape(valore) + "</" + nome + ">");
	}

	/**
	 * Invoca setXxx(String) per ogni elemento figlio xxx; gli elementi senza setter sono ignorati
	 */
	private Object leggiProprieta(Element el, Object model) throws Exception {
		// Text content is passed unescaped, so the model receives the original characters.
		Vector figli = getElementi(el, null);
		for (int i = 0; i < figli.size(); i++) {
			Element figlio = (Element) figli.get(i);
			String nome = figlio.getTagName();
			try {
				// Upper-casing the first letter reverses scriviProprieta: nDG gives setNDG. Only a
				// missing setter is tolerated; an exception inside the setter propagates out of
				// invoke.
				Method m = model.getClass().getMethod("set" + nome.substring(0, 1).toUpperCase() + nome.substring(1), new Class[] {String.class});
				m.invoke(model, new Object[] {figlio.getTextContent()});
			} catch (NoSuchMethodException e) {
				log.debug("Elemento " + nome + " senza setter su " + model.getClass().getName());
			}
		}
		return model;
	}

	/**
	 * Elementi figli diretti con il nome indicato, tutti se nome e' null
	 */
	private Vector getElementi(Element padre, String nome) {
		Vector elementi = new Vector();
		NodeList nodi = padre.getChildNodes();
		for (int i = 0; i < nodi.getLength(); i++) {
			Node nodo = nodi.item(i);
			// Only element nodes count, so whitespace text between elements is ignored.
			if (nodo.getNodeType() == Node.ELEMENT_NODE && (nome == null || nome.equals(nodo.getNodeName()))) {
				elementi.addElement(nodo);
			}
		}
		return elementi;
	}

	private Element getElemento(Element padre, String nome) {
		Vector elementi = getElementi(padre, nome);
		// When an element name repeats, the first one wins.
		return elementi.isEmpty() ? null : (Element) elementi.firstElement();
	}

	private String getTesto(Element padre, String nome) {
		Element el = getElemento(padre, nome);
		return el == null ? null : el.getTextContent();
	}

	private static String escape(String testo) {
		if (testo == null) return "";
		// The & is replaced first so that entities made by the later replacements are not escaped
		// twice: a<b becomes a&lt;b, not a&amp;lt;b.
		return testo.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
