/*
 * Parses an XML file and copies the text of the first username, password and group elements into
 * fields, which getParams returns as a three-entry array. getParams runs print, which parses the
 * file through getDocument and getBuilder. The fields and the array are shared instance state, so
 * each call overwrites what the last call returned.
 */
package tortevik.webapp.servlets;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DOMTest
{
	String userName;
	String password;
	String group;
	/**
	 * The same array is returned on every call, so a result a caller kept changes when getParams
	 * runs again.
	 */
	String[] params = new String[3];

	public String[] getParams(String xmlStr) throws Exception
	{
		// The string is read as a file path, not as XML text.
		print(xmlStr);
		params[0] = userName;
		params[1] = password;
		params[2] = group;

		return params;
	}

	public void print(String file) throws Exception
	{
		Document doc = getDocument(file);

		// get the first element
		NodeList nl = doc.getElementsByTagName("username");
		System.out.println(nl.getLength());
		// If the element is missing or has no child node, the next line throws
		// NullPointerException; the password and group lookups work the same way.
		Element usrName = (Element) nl.item(0);
		userName = usrName.getFirstChild().getNodeValue();

		nl = doc.getElementsByTagName("password");
		Element psw = (Element) nl.item(0);
		password = psw.getFirstChild().getNodeValue();

		nl = doc.getElementsByTagName("group");
		Element grp = (Element) nl.item(0);
		group = grp.getFirstChild().getNodeValue();
	} // print

	public DocumentBuilder getBuilder() throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}

	public Document getDocument(String file) throws Exception
	{
		DocumentBuilder builder = getBuilder();
		return builder.parse(new File(file));
	}
} // DOMTest
